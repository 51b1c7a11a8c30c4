package app.launcher;

/**
 * Kinds of prompt cards. SesameIntegration's switches read Sesame's cards at ordinals 11 and 12;
 * no card is named at the ordinals before them (the notification cards have their
 * own NotificationEvent keys), so those slots are held by placeholders.
 */
public enum PromptType implements EntryKey {
    SLOT_0,
    SLOT_1,
    SLOT_2,
    SLOT_3,
    SLOT_4,
    SLOT_5,
    SLOT_6,
    SLOT_7,
    SLOT_8,
    SLOT_9,
    SLOT_10,
    SESAME_PRO_PROMOTION,
    SESAME_PERMISSION_PROMPT
}
