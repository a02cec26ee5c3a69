/*
 * Empty class; apart from the methods inherited from Object it offers callers nothing.
 */
package com.dorsanor.app.entity;

public class BaseWalletBean {

}
