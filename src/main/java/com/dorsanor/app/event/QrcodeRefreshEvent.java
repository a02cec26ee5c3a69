/*
 * Has no fields, so only the arrival of an instance carries meaning.
 */
package com.dorsanor.app.event;

public class QrcodeRefreshEvent {
    //暂时用不到数据
}
