package unnamed;

// A media format reported with an input-format event.
public final class FormatData {
}
