// Stand-in for iFlytek MSC's ErrorCode (not served by any registry): the codes the stand-in answers.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_INVALID_PARAM = 20012;
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
}
