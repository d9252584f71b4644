// Stand-in for the DCloud 5+ runtime (a host program, not served): its entry screen, which adds
// nothing of its own here.
package io.dcloud;

import android.app.Activity;

public class PandoraEntry extends Activity {
}
