/*
 * Abstract `b0_2` implementation with no members; `k0_2` casts its target to it.
 */
package android.support.v4.media.session;

public abstract class l0_2 implements b0_2 {
}
