package expo.modules.clowimascota

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import java.io.File
import unnamed.ForegroundCompat
import unnamed.NoticeBuilder
import unnamed.NotificationUtils
import unnamed.RecorderFactory
import unnamed.RecorderInfoListener
import unnamed.ServiceStarter
import unnamed.TaskRunnable

/**
 * La grabadora de la minuta.
 *
 * Cada tramo va a un archivo propio: "grabando_N.m4a" mientras corre y, al detener,
 * se renombra a "listo_N_segundos.m4a". El renombre codifica los segundos.
 */
class MinutaService : Service() {
  /**
   * Posts to the main thread, so TaskRunnable runs there.
   */
  val handler = Handler(Looper.getMainLooper())
  /**
   * Segment number used in file names. It starts from the "n0" extra and grows after every stop,
   * even when the segment is deleted, so names never repeat.
   */
  var indice = 0
  var grabadora: MediaRecorder? = null
  var archivo: File? = null
  var inicioGrabacion = 0L

  /** Para el tramo actual y lo deja como "listo_N_segundos.m4a"; si no se pudo
   * detener bien o quedó vacío, lo borra. */
  @Synchronized
  fun detenerGrabacion() {
    // The fields are cleared first, so a second call returns at once.
    val rec = grabadora ?: return
    val file = archivo
    grabadora = null
    archivo = null
    // Rounded to the nearest second and capped at the 25 s maximum: 12 400 ms gives 12, 24 700 ms
    // gives 25, and 200 ms gives 0, which becomes 1.
    val segundos = (((SystemClock.elapsedRealtime() - inicioGrabacion) + 500) / 1000)
      .toInt().coerceIn(1, 25)
    val ok = try {
      // stop() throws when the segment holds no valid data; the file is then deleted.
      rec.stop()
      true
    } catch (e: Exception) {
      false
    }
    try { rec.release() } catch (e: Exception) {}
    if (file != null) {
      if (ok && file.length() > 0) {
        file.renameTo(File(file.parentFile, "listo_${indice}_${segundos}.m4a"))
      } else {
        file.delete()
      }
    }
    indice++
  }

  fun mostrarNotificacion() {
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (ServiceStarter.minutaChannel(manager) == null) {
        ServiceStarter.prepareChannels()
        val canal = ServiceStarter.newMinutaChannel()
        ServiceStarter.describeMinutaChannel(canal)
        NotificationUtils.configureChannel(canal)
        manager.createNotificationChannel(canal)
      }
    }
    val abrir = packageManager.getLaunchIntentForPackage(packageName)?.let {
      PendingIntent.getActivity(
        this, 11, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
      )
    }
    val builder = NoticeBuilder(this, "clowi_minuta").apply {
      notification.icon = applicationInfo.icon
      contentTitle = NoticeBuilder.limitText("Clowi está tomando la minuta")
      contentText = NoticeBuilder.limitText("Toca para volver a la minuta.")
      setFlag(Notification.FLAG_ONGOING_EVENT, true)
      silent = true
      priority = Notification.PRIORITY_LOW
      contentIntent = abrir
    }
    val notificacion = builder.build()
    // From Q on, the start is typed for recording.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ForegroundCompat.startRecording(this, notificacion)
    } else {
      startForeground(4111, notificacion)
    }
  }

  /** Abre un tramo nuevo; si el micrófono falla, deja el error y cancela la toma. */
  @Synchronized
  fun iniciarGrabacion() {
    if (instancia == null) return  // la toma ya se canceló
    val dir = File(filesDir, "minuta").apply { mkdirs() }
    val file = File(dir, "grabando_${indice}.m4a")
    var rec: MediaRecorder? = null
    try {
      // 32 kb/s AAC-LC en mono a 16 kHz: una hora en casi 14 MB.
      rec = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        RecorderFactory.create(this)
      } else {
        @Suppress("DEPRECATION") MediaRecorder()
      }
      rec.setAudioSource(MediaRecorder.AudioSource.MIC)
      rec.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
      rec.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
      rec.setAudioSamplingRate(16000)
      rec.setAudioChannels(1)
      rec.setAudioEncodingBitRate(32000)
      // Tramos de 25 s como máximo.
      rec.setMaxDuration(25000)
      rec.setOutputFile(file.absolutePath)
      rec.setOnInfoListener(RecorderInfoListener(this, rec))
      rec.prepare()
      rec.start()
      // The fields are set only after start() succeeds.
      grabadora = rec
      archivo = file
      inicioGrabacion = SystemClock.elapsedRealtime()
    } catch (e: Exception) {
      ultimoError = "No pude usar el micrófono: ${e.message ?: "sin detalle"}"
      try { rec?.release() } catch (ignorado: Exception) {}
      try { file.delete() } catch (ignorado: Exception) {}
      grabadora = null
      archivo = null
      // Clearing instancia cancels the take: later calls to iniciarGrabacion return early.
      instancia = null
      handler.post(TaskRunnable(21, this))
    }
  }

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // La notificación va primero; si Android no la deja, se apaga y se guarda el motivo.
    try {
      mostrarNotificacion()
    } catch (e: Exception) {
      ultimoError = "Android no dejó grabar en segundo plano: ${e.message ?: "sin detalle"}"
      stopSelf()
      return START_NOT_STICKY
    }
    // Only the first start begins recording; repeated starts just refresh the notification.
    if (instancia == null) {
      instancia = this
      indice = intent?.getIntExtra("n0", 0) ?: 0
      iniciarGrabacion()
    }
    // Not restarted after being killed, so a lost take is not resumed on its own.
    return START_NOT_STICKY
  }

  override fun onDestroy() {
    // Uses the same lock as the @Synchronized methods, so a segment cannot open while the service
    // is stopping.
    synchronized(this) {
      if (grabadora != null) {
        detenerGrabacion()
      }
      instancia = null
    }
    super.onDestroy()
  }

  companion object {
    @JvmField
    @Volatile
    var instancia: MinutaService? = null

    /** Último error al grabar. */
    @JvmField
    @Volatile
    var ultimoError: String = ""

  }
}
