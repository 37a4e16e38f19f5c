package unnamed;

/** Reads and writes a record's properties by index, without reflection. */
public interface PropertyAccessor {
    Object __pika$PropertyGet(Object target, int index);

    void __pika$PropertySet(Object target, int index, Object value);
}
