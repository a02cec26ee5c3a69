/*
 * Has no fields, so posting an instance is the whole message.
 */
package com.dorsanor.app.event;

public class RefreshUserinfoEvent {
    //暂时用不到数据
}
