/*
 * Declares an empty class; it holds no fields and defines no behavior.
 */
package com.dorsanor.app.entity;

public class BaseBankBean {


}
