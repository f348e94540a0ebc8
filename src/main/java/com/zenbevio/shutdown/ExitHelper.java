/*
 * Exposes one static init entry point that receives an Android Context.
 */
package com.zenbevio.shutdown;

import android.content.Context;

public class ExitHelper {
    public static void init(Context ctx) {
    }
}
