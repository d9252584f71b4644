/*
 * Holds the app's custom permission names as string constants in a nested class, so code can use
 * Manifest.permission.X instead of repeating the literal.
 */
package com.telrovia.lnoa.app;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.telrovia.lnoa.app.permission.C2D_MESSAGE";

        /**
         * Unlike its neighbours, this name has a push segment before permission.
         */
        public static final String MESSAGE = "com.telrovia.lnoa.app.push.permission.MESSAGE";

        //小米通道的权限
        public static final String MIPUSH_RECEIVE = "com.telrovia.lnoa.app.permission.MIPUSH_RECEIVE";

        public static final String PROCESS_PUSH_MSG = "com.telrovia.lnoa.app.permission.PROCESS_PUSH_MSG";

        public static final String PUSH_PROVIDER = "com.telrovia.lnoa.app.permission.PUSH_PROVIDER";

        public static final String PUSH_WRITE_PROVIDER = "com.telrovia.lnoa.app.permission.PUSH_WRITE_PROVIDER";

    }
}
