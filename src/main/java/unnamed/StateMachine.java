package unnamed;

// Small helpers over state enums.
public final class StateMachine {
    private StateMachine() {
    }

    // The parts joined in order (null parts as "null").
    public static String builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    // The status number of a state is its position in its enum.
    public static int getStatus(Enum<?> state) {
        return state.ordinal();
    }

    // A state coded from 1 (0 meaning none) has position code - 1.
    public static int toIndex(int code) {
        return code - 1;
    }
}
