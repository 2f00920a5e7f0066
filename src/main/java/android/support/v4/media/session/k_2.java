/*
 * Binder death recipient holding an `m_2` that it returns as the controller callback; deaths are
 * ignored.
 */
package android.support.v4.media.session;

import android.os.IBinder;

public abstract class k_2 implements IBinder.DeathRecipient {
    public m_2 a;

    public d_2 getIControllerCallback() {
        return this.a;
    }

    @Override
    public final void binderDied() {
    }

    public k_2() {
        new i_2(this);
    }
}
