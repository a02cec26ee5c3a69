/*
 * Declares an empty public class with only the implicit default constructor.
 */
package com.dorsanor.app.entity;

public class BaseLeaguer {

}
