package unnamed;

// Makes one component from the others in a container.
public interface ComponentCreator {
    Object create(ServiceContainer container);
}
