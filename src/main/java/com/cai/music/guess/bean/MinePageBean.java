/*
 * Has no fields, so Gson makes a bare instance from any data object.
 */
package com.cai.music.guess.bean;

public class MinePageBean {
}
