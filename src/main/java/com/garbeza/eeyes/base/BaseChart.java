package com.garbeza.eeyes.base;

/**
 * 图表工具基类
 */
public abstract class BaseChart {
}
