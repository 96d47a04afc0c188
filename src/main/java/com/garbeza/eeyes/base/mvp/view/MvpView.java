/*
 * Empty marker interface that bounds the view type a presenter can attach.
 */
package com.garbeza.eeyes.base.mvp.view;

public interface MvpView {

}
