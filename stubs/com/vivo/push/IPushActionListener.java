// Stand-in for the vivo push SDK (not served): the answer to a push switch request.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
