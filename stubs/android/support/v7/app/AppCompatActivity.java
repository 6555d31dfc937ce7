/*
 * Stand-in for appcompat-v7's AppCompatActivity, which no registry these machines reach serves:
 * a plain Activity, the base of ListFrameActivity.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
