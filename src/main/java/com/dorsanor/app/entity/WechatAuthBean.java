/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.dorsanor.app.entity;

public class WechatAuthBean {
}
