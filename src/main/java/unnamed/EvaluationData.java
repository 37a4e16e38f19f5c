package unnamed;

// How a decoder judged a new input format (reuse evaluation).
public final class EvaluationData {
}
