// Stand-in of Architectury.
package dev.architectury.event;
public enum EventResult {
    /**
     * Only PASS and TRUE exist here, unlike Architectury, which also has interruptFalse and
     * interruptDefault.
     */
    PASS, TRUE;
    public static EventResult pass() { return PASS; }
    public static EventResult interruptTrue() { return TRUE; }
}
