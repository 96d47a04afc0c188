/*
 * Callback that receives the date picked in showDateDialog as an int array.
 */
package com.garbeza.eeyes.callback;

public interface DateCallback {

    void  getDate(int[] time);

}
