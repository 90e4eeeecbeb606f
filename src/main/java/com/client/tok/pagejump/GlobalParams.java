package com.client.tok.pagejump;

public class GlobalParams {
    /**
     * A live notice carries no server message id.
     */
    public static final long NO_MSG_ID = -1;
    /**
     * How far a new group's official notice is dated back, in ms.
     */
    public static final long PRE_TIME = 1000;
    public static final int VAL_TRUE = 1;
    /**
     * How long a page waits for the bot's answer, in ms.
     */
    public static final long LOADING_TIME = 15 * 1000;
}
