package unnamed;

/** What the pet is doing: resting, walking, flying (thrown), being dragged, sleeping. */
public enum PetState {
    QUIETA,
    CAMINA,
    VUELA,
    ARRASTRE,
    DUERME
}
