package unnamed;

// Two values with the scale they are taken at.
public final class ScaledValue {
    public final float scale;
    public final float first;
    public final float second;

    public ScaledValue(float scale, float first, float second) {
        this.scale = scale;
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "ScaledValue(" + scale + ", " + first + ", " + second + ")";
    }
}
