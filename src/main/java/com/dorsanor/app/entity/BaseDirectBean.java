/*
 * Empty class with no members, so its instances carry no state at all.
 */
package com.dorsanor.app.entity;

public class BaseDirectBean {
}
