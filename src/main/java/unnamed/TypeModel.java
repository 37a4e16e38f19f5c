package unnamed;

// A type of the descriptor model.
public interface TypeModel {
}
