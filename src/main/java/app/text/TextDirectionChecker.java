package app.text;

public final class TextDirectionChecker {
    public static final TextDirectionChecker INSTANCE = new TextDirectionChecker();

    // Returns true if the first strongly directional character is right-to-left.
    public boolean containsRtl(String text) {
        if (text == null) return false;
        int length = text.length();
        for (int i = 0; i < length; ++i) {
            byte dir = Character.getDirectionality(text.charAt(i));
            boolean rtl = dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                    || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                    || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING
                    || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE;
            if (rtl) return true;
            boolean ltr = dir == Character.DIRECTIONALITY_LEFT_TO_RIGHT
                    || dir == Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING
                    || dir == Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE;
            if (ltr) return false;
        }
        return false;
    }
}
