package com.lanvitor.android.sdk.morty.core;

/**
 * 返回status状态码
 */
public class ResponseCode {

    /**
     * 请求成功
     */
    public static int SUCCESS = 200;
    /**
     * 请求失败
     */
    public static int FAILURE = 2103;
    /**
     * 请求缺少参数
     */
    public static int MISSING_PARAMETER = 2102;
    /**
     * 没有权限
     */
    public static int NO_PERMISSION = 2101;
    /**
     * 参数格式错误
     */
    public static int INVALID_PARAMETER_FORMAT = 2104;
    /**
     * 资源不存在
     */
    public static int NO_EXIST_ERROR = 2106;
    /**
     * 未注册协议
     */
    public static int NO_PROTOCOL_ERROR = 2107;
}
