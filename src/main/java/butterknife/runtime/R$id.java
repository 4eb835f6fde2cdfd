/*
 * Holds named integer identifiers as static final constants in a holder class that cannot be
 * instantiated. Callers read the fields directly, with no methods, state or call order involved.
 */
package butterknife.runtime;

/**
 * Because each field is a primitive constant, the Java compiler inlines its value into any class
 * that reads it. Changing a value here has no effect on already compiled callers until they are
 * recompiled too.
 */
public final class R$id {
    /**
     * The fields run alphabetically by name and also ascend by value, and no two share a value. A
     * value therefore maps back to exactly one name.
     */
    public static final int action_container                        = 0x7f080021;
    public static final int action_divider                          = 0x7f080024;
    public static final int action_image                            = 0x7f080028;
    public static final int action_text                             = 0x7f080037;
    public static final int actions                                 = 0x7f080039;
    public static final int async                                   = 0x7f080040;
    public static final int blocking                                = 0x7f08004e;
    public static final int chronometer                             = 0x7f0800c1;
    public static final int forever                                 = 0x7f080121;
    public static final int icon                                    = 0x7f080138;
    public static final int icon_group                              = 0x7f080139;
    public static final int info                                    = 0x7f080146;
    public static final int italic                                  = 0x7f080151;
    public static final int line1                                   = 0x7f080204;
    public static final int line3                                   = 0x7f080206;
    public static final int normal                                  = 0x7f080241;
    public static final int notification_background                 = 0x7f080243;
    public static final int notification_main_column                = 0x7f080244;
    public static final int notification_main_column_container      = 0x7f080245;
    public static final int right_icon                              = 0x7f08028c;
    public static final int right_side                              = 0x7f08028d;
    public static final int tag_transition_group                    = 0x7f0802f7;
    public static final int tag_unhandled_key_event_manager         = 0x7f0802f8;
    public static final int tag_unhandled_key_listeners             = 0x7f0802f9;
    public static final int text                                    = 0x7f0802fa;
    public static final int text2                                   = 0x7f0802fb;
    public static final int time                                    = 0x7f080309;
    public static final int title                                   = 0x7f08030a;

    /**
     * The private constructor and the final modifier together prevent instances and subclasses.
     * The class serves only as a namespace for the constants.
     */
    private R$id() {}
}
