/*
 * Turns recognized speech text and raw microphone samples into detection events posted through a
 * main-looper handler. rebuildRecognizers reads text from the callback, derives the set of names
 * to listen for, and builds a grammar-limited recognizer plus, when custom name words exist, an
 * unrestricted one; the model field must be assigned before it runs. handleText matches exact
 * names and laughter words, while checkForName matches the stored phrase loosely through phonetic
 * keys and edit distance; both share one 4-second cooldown in lastMatchTime. processAudio follows
 * an ambient level over 160-sample frames to spot claps and long silences, and isInCall,
 * isRecordingSilenced and stopRecord are standalone audio-state helpers.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import expo.modules.clowimascota.MascotaService;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.vosk.Model;
import org.vosk.Recognizer;

// Detects the pet's name and laughter in recognized speech, and claps and long silences in the
// raw audio levels, posting the matching event on the main thread.
public final class SpeechCommandDetector {

  /**
   * Starts with the wake names as the active set until rebuildRecognizers runs; clapCounter starts
   * above 20 so the first loud frame can already open a clap, and lastLoudTime starts now so the
   * silence timer counts from construction.
   */
  public SpeechCommandDetector(MascotaService service, PetCallback callback, MascotaEventHandler eventSink) {
        this.service = service;
        this.callback = callback;
        this.eventSink = eventSink;
        // Wrapped so that every access through this set is synchronized.
        recentWords = Collections.synchronizedSet(new HashSet());
        activeNames = WAKE_NAMES;
        mainHandler = new Handler(Looper.getMainLooper());
        wordFilter = new WordSet("");
        ambientLevel = 300.0;
        clapCounter = 99;
        lastLoudTime = SystemClock.elapsedRealtime();
    }

  public final MascotaService service;

  public final MascotaEventHandler eventSink;

  public final PetCallback callback;

  /**
   * Always part of activeNames and never counted as custom name words.
   */
  public static final Set WAKE_NAMES = SetsKt.setOf(new String[]{"chloe", "cloe"});

  public volatile Thread worker;

  public volatile boolean running;

  public Recognizer recognizer;

  public Model model;

  public Recognizer fallbackRecognizer;

  /**
   * Words that rebuildRecognizers never takes as custom names.
   */
  public static final Set EXCLUDED_WORDS = SetsKt.setOf(new String[]{"clowi", "", "chloe", "cloe"});

  /**
   * Shared cooldown stamp: a name match in either handleText or checkForName blocks further name
   * matches for 4000 ms.
   */
  public long lastMatchTime;

  public final Set recentWords;

  public static final List STOP_WORDS = CollectionsKt.listOf(new String[]{"", "", "", "", "", "", "",
          "", "", "", "", "", "", "", "", "", "", "", "", "", "",
          "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
          ""});

  public static final List FILLER_WORDS = CollectionsKt.listOf(new String[]{"", "", "", "", "", "", ""});

  public long lastLaughTime;

  /**
   * Replaced as a whole by rebuildRecognizers and read by handleText for exact name matches.
   */
  public Set activeNames;

  public static String phoneticKey(String word) {
    String replaced = word.replace("", "");
    replaced = replaced.replace("ll", "");
    replaced = replaced.replace("", "");
    String stripped = replaced;

    Pattern pattern = Pattern.compile("");
    stripped = pattern.matcher(stripped).replaceAll("");

    replaced = stripped.replace('c', 'k');
    replaced = replaced.replace('z', 's');
    replaced = replaced.replace('v', 'b');
    replaced = replaced.replace('w', 'u');
    stripped = replaced;

    stripped = stripped.replace("", "");
    // The check is case-sensitive, so only a lowercase trailing y is replaced.
    if (StringsKt.endsWith(stripped, 'y', false)) {
      stripped = StringsKt.dropLast(stripped, 1).concat("");
    }

    pattern = Pattern.compile("");
    // Each match is replaced by its first capture group.
    stripped = pattern.matcher(stripped).replaceAll("$1");
    return stripped;
  }

    public final void rebuildRecognizers() throws IOException
    {
        // The normalized text is kept in lastText, which checkForName turns into the phrase key it
        // compares against.
        String normalized = this.lastText = normalizeText((String) this.callback.invoke());
        try {
            // Failures while closing the old recognizers are ignored so that new ones are still
            // built.
            if (this.recognizer != null) {
                this.recognizer.close();
            }
        } catch (Throwable e) {
        }
        try {
            if (this.fallbackRecognizer != null) {
                this.fallbackRecognizer.close();
            }
        } catch (Throwable e) {
        }
        Iterable words = StringsKt.split(normalized, new char[]{}, false, 0);
        ArrayList nameWords = new ArrayList();

        Iterator tokens = words.iterator();
        do {
            if (!tokens.hasNext()) {
                break;
            }
            Object element = tokens.next();
            String word = (String) element;
            // Pieces shorter than 3 characters, wake names and excluded words are dropped; what
            // remains becomes the custom name words.
            if (word.length() >= 3 && !WAKE_NAMES.contains(word) && !EXCLUDED_WORDS.contains(word)) {
                nameWords.add(element);
            }
        } while (true);

        this.activeNames = CollectionsKt.union(WAKE_NAMES, nameWords);
        Collection keywords = CollectionsKt.toList(this.activeNames);
        ArrayList extraWords = new ArrayList();
        Iterator stopWordIterator = STOP_WORDS.iterator();
        do {
            if (!stopWordIterator.hasNext()) {
                break;
            }

            Object element = stopWordIterator.next();
            // Stop words that are also custom names are skipped here, since the names already
            // enter the grammar through keywords.
            if (!nameWords.contains(element)) {
                extraWords.add(element);
            }
        } while (true);

        // The grammar is the active names, the remaining stop words, the filler words and one more
        // entry, with duplicates removed by distinct.
        List grammarWords = CollectionsKt.toList(CollectionsKt.distinct(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(keywords, extraWords), FILLER_WORDS), "")));
        JSONArray grammar = new JSONArray(grammarWords);
        this.recognizer = new Recognizer(this.model, 16000.0F, grammar.toString());
        // The unrestricted recognizer exists only when custom name words were found; with just the
        // wake names, only the grammar recognizer is built.
        this.fallbackRecognizer = nameWords.isEmpty() ? null : new Recognizer(this.model, 16000.0F);
    }

    public final boolean isInCall()
    {
        try {
            AudioManager mgr = (AudioManager) this.service.getSystemService(Context.AUDIO_SERVICE);
            // Calling, communication and ringing modes all count as a call; any failure while
            // querying reports false.
            return mgr.getMode() == AudioManager.MODE_IN_CALL || mgr.getMode() == AudioManager.MODE_IN_COMMUNICATION || mgr.getMode() == AudioManager.MODE_RINGTONE;
        } catch (Throwable e) {
        }
        return false;
    }

    public final boolean isRecordingSilenced(AudioRecord rec) {
        // Below Android Q this always reports false, since the recording-configuration calls it
        // relies on start at that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
          try
          {
            AudioManager mgr = (AudioManager) this.service.getSystemService(Context.AUDIO_SERVICE);
            if (rec != null)
            {
              AudioRecordingConfiguration cfg = rec.getActiveRecordingConfiguration();
              // For a given record, true only when its active configuration says the client is
              // silenced; a null configuration counts as not silenced.
              if (cfg == null ? false : cfg.isClientSilenced())
              {
                return true;
              }
            }
            else if (!mgr.getActiveRecordingConfigurations().isEmpty())
            {
              return true;
            }
          } catch (Throwable e) {
            return false;
          }
        }
        return false;
    }

    public long lastLoudTime;

    public int clapCounter;

    public final void handleText(String text, boolean checkLaugh)
    {
        Iterable words = StringsKt.split(text, new char[]{}, false, 0);

        ArrayList tokens = new ArrayList();
        Iterator wordIterator = words.iterator();
        do {
            if (!wordIterator.hasNext()) {
                break;
            }
            Object element = wordIterator.next();
            String word = (String) element;
            // Blank pieces and pieces equal to the empty string are not treated as tokens.
            if (!StringsKt.isBlank(word) && !word.equals("")) {
                tokens.add(element);
            }
        } while (true);

        if (!tokens.isEmpty()) {
            long sinceMatch = SystemClock.elapsedRealtime() - this.lastMatchTime;
            Handler handler = this.mainHandler;
            // Name matching runs only when at least 4000 ms have passed since the last name match
            // in this method or in checkForName.
            if ((sinceMatch >= 4000L) && !tokens.isEmpty()) {
                for (Object element : tokens) {
                    String next = (String) element;

                    if (this.activeNames.contains(next))
                    {
                        this.lastMatchTime = SystemClock.elapsedRealtime();
                        if (this.recognizer != null) {
                            // Both recognizers are reset after a match so the text that contained
                            // the name is not reported again; the return also skips the laughter
                            // check.
                            this.recognizer.reset();
                        }

                        if (this.fallbackRecognizer != null) {
                            this.fallbackRecognizer.reset();
                        }

                        handler.post(new DetectionEvent(this, 3, "nombre"));
                        return;
                    }
                }
            }

            if (checkLaugh) {
                long now = SystemClock.elapsedRealtime();
                int laughCount = 0;
                for (Object element : tokens) {
                    // Counts how many tokens are in wordFilter; the guard throws only if the count
                    // wraps negative.
                    if (this.wordFilter.contains((String) element) && ++laughCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }

                boolean longLaugh = false;
                for (Object element : tokens) {
                    String next = (String) element;
                    if (this.wordFilter.contains(next) && next.length() >= 4) {
                        longLaugh = true;
                        break;
                    }
                }

                // Fires when at least two tokens are laughter words or a single one has 4 or more
                // characters, at most once every 8000 ms; for example, two hits at 20000 ms set
                // lastLaughTime so the next event can come at 28000 ms or later.
                if ((laughCount >= 2 || longLaugh) && now - this.lastLaughTime >= 8000L) {
                    this.lastLaughTime = now;
                    handler.post(new DetectionEvent(this, 3, "risa"));
                }
            }
        }
    }

    public final void checkForName(String text) {
        // Uses the same 4000 ms cooldown as handleText.
        if (SystemClock.elapsedRealtime() - this.lastMatchTime < 4000L) {
            return;
        }
        Iterable parts = StringsKt.split(normalizeText(text), new char[]{}, false, 0);
        ArrayList words = new ArrayList();
        Iterator partIterator = parts.iterator();
        Object element;
        do {
            if (!partIterator.hasNext()) {
                break;
            }
            element = partIterator.next();
            if (!StringsKt.isBlank((String) element)) {
                words.add(element);
            }
        } while (true);

        String lastText = this.lastText;
        // Spaces are removed before keying, so a multi-word phrase compares as a single key; a
        // null lastText is treated as empty text.
        String phraseK = phoneticKey((lastText == null ? "" : lastText).replace(" ", ""));
        if (phraseK.length() == 0) {
            return;
        }

        int i = 0;
        int size = words.size();

        while (i < size) {
            // the word alone and joined with the next one
            ArrayList chunks = CollectionsKt.arrayListOf(new String[]{(String) words.get(i)});
            if (i + 1 < words.size()) {
                Object first = words.get(i);
                Object second = words.get(i + 1);
                // Joining a word with the next one lets a name that the recognizer split into two
                // words still match.
                chunks.add("" + first + second);
            }
            i++;

            for (Object part : chunks) {
                String chunkKey = phoneticKey((String) part);
                if (chunkKey.length() > 0) {
                    boolean matches;
                    // Keys shorter than 3 characters must match exactly, since one edit would
                    // already change most of such a key.
                    if (phraseK.length() < 3) {
                        matches = chunkKey.equals(phraseK);
                    } else {
                        // edit distance, keeping only the previous and the current row
                        int[] previous = new int[phraseK.length() + 1];
                        for (int col = 0; col < previous.length; col++) {
                            // Row zero holds the cost of building each prefix of the phrase key
                            // from an empty chunk, which is its length.
                            previous[col] = col;
                        }
                        int[] current = new int[phraseK.length() + 1];
                        for (int row = 1; row <= chunkKey.length(); row++) {
                            current[0] = row;
                            for (int col = 1; col <= phraseK.length(); col++) {
                                int cost = chunkKey.charAt(row - 1) == phraseK.charAt(col - 1) ? 0 : 1;
                                // Takes the cheapest of deleting, inserting or substituting a
                                // character; after the swap below, previous always holds the last
                                // finished row.
                                current[col] = Math.min(previous[col] + 1, Math.min(current[col - 1] + 1, previous[col - 1] + cost));
                            }
                            int[] swap = previous;
                            previous = current;
                            current = swap;
                        }
                        // Allows 1 edit for phrase keys of up to 5 characters and 2 for longer
                        // ones; for example, a 4-character key against a 3-character chunk equal
                        // to its first three characters gives distance 1 and matches, while a
                        // 2-character prefix gives distance 2 and fails.
                        matches = previous[phraseK.length()] <= (phraseK.length() <= 5 ? 1 : 2);
                    }

                    if (matches) {
                        this.lastMatchTime = SystemClock.elapsedRealtime();

                        if (this.recognizer != null) {
                            this.recognizer.reset();
                        }

                        if (this.fallbackRecognizer != null) {
                            this.fallbackRecognizer.reset();
                        }

                        this.mainHandler.post(new DetectionEvent(this, 3, "nombre"));
                        return;
                    }
                }
            }
        }
    }

    public final void processAudio(short[] buffer, int read)
     {
         int chunk = 160;
         // One timestamp serves every frame of this buffer, and samples after the last full
         // 160-sample frame are ignored.
         long now = SystemClock.elapsedRealtime();
         int offset = 0;

         Handler handler;
         int index;
         for (; offset + chunk <= read; offset += chunk) {
           double sum = 0.0;

           for (index = offset; index < offset + chunk; ++index) {
             sum += buffer[index] * buffer[index];
           }

           double rms = Math.sqrt(sum / chunk);
           handler = this.mainHandler;
           // A clap begins with a frame above 3500 and above 8 times the ambient level, more than
           // 20 frames after the previous onset; with an ambient level of 300 the absolute 3500 is
           // the binding limit.
           if (rms > 3500.0 && rms > this.ambientLevel * 8.0 && this.clapCounter > 20) {
             this.peakLevel = rms;
             this.clapCounter = 0;
           } else {
             int count = this.clapCounter + 1;
             this.clapCounter = count;
             // Twelve frames after the onset the level must have dropped below 20% of the peak, so
             // a peak of 5000 needs a frame under 1000; the peak is cleared whether or not the
             // event fires.
             if (count == 12 && this.peakLevel > 0.0) {
               if (rms < this.peakLevel * 0.2 && now - this.lastClapTime >= 3000L) {
                 this.lastClapTime = now;
                 handler.post(new DetectionEvent(this, 3, "aplauso"));
               }

               this.peakLevel = 0.0;
             }
           }

           // Only frames below 4 times the ambient level update it, so loud bursts do not raise
           // the baseline; for example, a level of 300 and a frame at 400 give 294 + 8 = 302.
           if (rms < this.ambientLevel * 4.0) {
             this.ambientLevel = this.ambientLevel * 0.98 + rms * 0.02;
           }

           // Any frame above 800 restarts the silence timer and re-arms the event, so "silencio"
           // is posted once per 900000 ms quiet stretch.
           if (rms > 800.0) {
             this.lastLoudTime = now;
             this.silenceNotified = false;
           } else if (!this.silenceNotified && now - this.lastLoudTime > 900000L) {
             this.silenceNotified = true;
             handler.post(new DetectionEvent(this, 3, "silencio"));
           }
         }
     }

   public double ambientLevel;

   public boolean silenceNotified;

   public final Handler mainHandler;

   public long lastClapTime;

   /**
    * Zero means no clap onset is waiting for its 12-frame check.
    */
   public double peakLevel;

   /**
    * Normalized callback text from the last rebuild; null until rebuildRecognizers has run.
    */
   public String lastText;

   public long startTime;

   /**
    * Tokens found in this set count toward the laughter check in handleText.
    */
   public final WordSet wordFilter;

    public static String normalizeText(String text)
    {
        // Locale.ROOT makes lowercasing independent of the device language; NFD then splits
        // accented characters into a base letter plus combining marks before the two pattern
        // passes, the second of which substitutes a space.
        text = text.toLowerCase(Locale.ROOT);
        text = Normalizer.normalize(text, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("");
        text = pattern.matcher(text).replaceAll("");
        pattern = Pattern.compile("");
        text = pattern.matcher(text).replaceAll(" ");
        return StringsKt.trim(text).toString();
    }

    /**
     * Does nothing for a null record; stop and release each ignore their own failure, so release
     * is still tried when stop fails.
     */
    public static void stopRecord(AudioRecord record) {
    if (record == null)
      return;
     {
        try {
          record.stop();
        }
        catch (Throwable e) {
        }

     }

    if (record == null)
      return;
     {
        try {
          record.release();
        }
        catch (Throwable e) {
        }

     }
  }

}
