package app.sms.contact.list;

/**
 * A contact item with contact name, number and select state.
 *
 */
public class ContactItem {
    /**
     * Display name; for a header item it holds the header text shown instead of a contact name.
     */
    public String name;
    public String number;
    public boolean selected;

    /**
     * The type of the item: 1 for a pinyin header, otherwise a contact.
     */
    public int type;
    public String pinyin;
}
