/*
 * Declares a class with no fields, constructors or methods.
 */
package com.ixtavan.panama.facade.wechat.menu;

public class Button {
}
