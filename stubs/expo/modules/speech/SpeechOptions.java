// Stand-in for expo-speech's SpeechOptions record (a plain record: equality is identity).
package expo.modules.speech;

public class SpeechOptions {
    public String language;
    public Float pitch;
    public Float rate;
    public String voice;
}
