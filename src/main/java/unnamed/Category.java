package unnamed;

// Category of a Message (field 4); NONE is the default and the only known value.
public enum Category {
    NONE(0);

    public final int number;

    Category(int number) {
        this.number = number;
    }

    // The category with this wire number, or null if unknown.
    public static Category forNumber(int number) {
        for (Category category : values()) {
            if (category.number == number) {
                return category;
            }
        }
        return null;
    }
}
