/*
 * An Activity subclass that adds only a shared base URL string to default activity creation.
 */
package com.dortaFen.www.helper;

import android.app.Activity;
import android.os.Bundle;

public class BaseHelper extends Activity {
    /**
     * Static and non-final, so any assignment changes this one value for every reader.
     */
    public static String URL = "http://game-server.example/hurdle/";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
