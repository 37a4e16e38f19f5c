/*
 * Runs a foreground service that shows a mascot overlay on screen and keeps an ongoing
 * notification whose title, text, hide button and foreground type depend on whether the mascot is
 * listening or hidden. onCreate builds the overlay's round frame and image, sizes and places its
 * window, adds it to the window manager, registers a screen on/off/unlock receiver and starts
 * frame callbacks. onDestroy undoes those steps. onStartCommand always rebuilds the notification
 * first and then hands intent actions (talk, chat, reload, hide) to the overlay stored in mascota.
 * The flags activa and escuchando are only read by actualizarNotificacion, so the notification
 * must be rebuilt after either one changes.
 */
package expo.modules.clowimascota

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import android.view.Choreographer
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.AppSettings
import unnamed.CrashReporter
import unnamed.ForegroundCompat
import unnamed.MascotaHelper
import unnamed.MascotaOverlay
import unnamed.MenuTouchListener
import unnamed.NoticeBuilder
import unnamed.NotificationUtils
import unnamed.PetState
import unnamed.ServiceStarter

class MascotaService : Service() {

  /**
   * Built in onCreate. It stays null when the overlay permission is missing, and it is still
   * stored when adding the window fails. Its released flag makes the notification describe the
   * mascot as hidden.
   */
  var mascota: MascotaOverlay? = null

  /**
   * Escucha activa pedida desde la app: con ella el aviso dice "te está escuchando"
   * y el servicio lleva el tipo micrófono.
   */
  var activa = false
    private set
  /**
   * La escucha de su nombre está encendida.
   */
  var escuchando = false

  /**
   * Stores the flag and rebuilds the notification so the foreground type gains or drops the
   * microphone. If that throws, it retries with activa cleared and returns false.
   */
  fun setActiva(valor: Boolean): Boolean {
    activa = valor
    return try {
      actualizarNotificacion()
      true
    } catch (e: Exception) {
      // Si Android rechaza el refresco, se deja sin escucha activa y se reintenta.
      activa = false
      try { actualizarNotificacion() } catch (ignorado: Exception) {}
      false
    }
  }

  /**
   * A missing or blank saved name falls back to "Clowi".
   */
  fun getNombre(): String =
    MascotaHelper.prefs(this).getString("nombre", null)?.takeIf { it.isNotBlank() } ?: "Clowi"

  fun actualizarNotificacion() {
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // The channel is only created when it does not exist yet, so repeated refreshes reuse it.
      if (NotificationUtils.mascotaChannel(manager) == null) {
        ServiceStarter.prepareChannels()
        val canal = NotificationUtils.newMascotaChannel()
        NotificationUtils.describeMascotaChannel(canal)
        NotificationUtils.configureChannel(canal)
        manager.createNotificationChannel(canal)
      }
    }
    // Request codes 1, 2 and 3 differ so that FLAG_UPDATE_CURRENT does not let the three
    // PendingIntents overwrite each other. abrir is null when the package has no launch intent,
    // and the notification then has no tap action.
    val abrir = packageManager.getLaunchIntentForPackage(packageName)?.let {
      PendingIntent.getActivity(
        this, 1, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
      )
    }
    // Comes back into onStartCommand with the ESCONDER action.
    val esconder = PendingIntent.getService(
      this, 2,
      Intent(this, MascotaService::class.java).setAction("expo.modules.clowimascota.ESCONDER"),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    // "Escribirle" abre AsistenteActivity para escribirle sin voz.
    val abrirEscribir = PendingIntent.getActivity(
      this, 3,
      Intent(this, AsistenteActivity::class.java)
        .setAction("expo.modules.clowimascota.ABRIR_ESCRIBIR")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    // Either flag counts as listening for the title and the foreground type, but the text only
    // checks escuchando. For example, with activa true and escuchando false the title says "te
    // está escuchando" while the text shows the touch hint.
    val estoyEscuchando = activa || escuchando
    // Hidden takes precedence over listening in both the title and the text.
    val sinPata = mascota?.released == true

    val builder = NoticeBuilder(this, "clowi_mascota").apply {
      notification.icon = applicationInfo.icon
      contentTitle = NoticeBuilder.limitText("${getNombre()}${when {
        sinPata -> " está escondida"
        estoyEscuchando -> " te está escuchando"
        else -> " está contigo"
      }}")
      contentText = NoticeBuilder.limitText(
        when {
          sinPata -> "Di «${getNombre()}» y regresa a tu pantalla para platicar."
          escuchando -> "Sólo se conecta cuando oye «${getNombre()}». Llévala al tache para esconderla."
          else -> "Tócala en la pantalla para hablarle. Llévala al tache para quitarla."
        }
      )
      setFlag(Notification.FLAG_ONGOING_EVENT, true)
      silent = true
      priority = Notification.PRIORITY_LOW
      contentIntent = abrir
      addAction(0, abrirEscribir, "Escribirle")
      // Ya escondida, el botón apaga del todo.
      addAction(0, esconder, if (sinPata) "Apagar" else "Esconder")
    }
    val notificacion = builder.build()

    // En Android 14+ el tipo de servicio va explícito; el micrófono sólo mientras escucha.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      // On Android 14, escuchando true gives SPECIAL_USE | MICROPHONE and false gives SPECIAL_USE
      // alone.
      val tipo = if (estoyEscuchando)
        ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
      else ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
      ForegroundCompat.startTyped(this, notificacion, tipo)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && estoyEscuchando) {
      ForegroundCompat.startListening(this, notificacion)
    } else {
      // Used below Android Q, or on Q through 13 when not listening, always with the fixed id
      // 4107.
      startForeground(4107, notificacion)
    }
  }

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Recomputes the overlay's limits after a rotation or other configuration change.
    mascota?.updateScreenBounds()
  }

  override fun onCreate() {
    super.onCreate()
    // Set before any early return, so instancia is non-null even when the service stops itself
    // just below.
    instancia = this
    MascotaHelper.appendLog(this, "apareció")
    // Vigilante de excepciones no atrapadas (si ya está instalado, no doble vuelta).
    val previo = Thread.getDefaultUncaughtExceptionHandler()
    // Skips wrapping when a CrashReporter is already installed, which avoids a chain of reporters.
    // The previous handler is passed on to the new one.
    if (previo !is CrashReporter) {
      Thread.setDefaultUncaughtExceptionHandler(CrashReporter(applicationContext, previo))
    }
    // Goes into the foreground before the permission check, so this happens even when the service
    // then stops itself.
    actualizarNotificacion()

    if (!Settings.canDrawOverlays(this)) {
      // Sin permiso de superposición no hay nada que dibujar.
      stopSelf()
      return
    }

    val mascota = MascotaOverlay(this, AppSettings(6, this))

    // Marco redondo con degradado.
    mascota.root = FrameLayout(this).apply {
      // A 3 dp padding leaves the gradient visible as a ring around the image. At density 2.0 that
      // is 6 px.
      val px = (3 * mascota.density).toInt()
      background = GradientDrawable(
        GradientDrawable.Orientation.TL_BR,
        intArrayOf(0xFFFBB5E1.toInt(), 0xFFD5B6FB.toInt(), 0xFFABC9FD.toInt())
      ).apply {
        shape = GradientDrawable.OVAL
      }
      setPadding(px, px, px, px)
    }
    mascota.frameBackground = mascota.root.background

    // La imagen va recortada en círculo sobre fondo negro dentro del marco.
    mascota.image = ImageView(this).apply {
      background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.BLACK)
      }
      mascota.imageBackground = background
      clipToOutline = true
      outlineProvider = ViewOutlineProvider.BACKGROUND
      scaleType = ImageView.ScaleType.CENTER_CROP
    }
    mascota.root.addView(
      mascota.image,
      FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    )

    // Tamaño guardado, entre 60% y 160%.
    val prefs = MascotaHelper.prefs(this)
    // For example, a saved 200 becomes 160; with a baseSize of 100 px, sizePx is 160.
    mascota.sizePercent = prefs.getInt("tamano", 100).coerceIn(60, 160)
    mascota.sizePx = (mascota.baseSize * mascota.sizePercent / 100f).toInt()

    mascota.windowParams = WindowManager.LayoutParams(
      mascota.sizePx,
      mascota.sizePx,
      mascota.windowType,
      WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
      PixelFormat.TRANSLUCENT
    ).apply {
      gravity = Gravity.TOP or Gravity.START
    }

    mascota.updateScreenBounds()

    // Uses maxX and maxY as computed by updateScreenBounds just above.
    mascota.x = mascota.maxX
    mascota.y = mascota.maxY
    mascota.windowParams.x = mascota.x.toInt()
    mascota.windowParams.y = mascota.y.toInt()
    mascota.root.setOnTouchListener(MenuTouchListener(0, mascota))

    // When addView throws, only settings.invoke() runs and the overlay is kept. Preferences, the
    // screen receiver and the frame callback are all skipped.
    try {
      mascota.windowManager.addView(mascota.root, mascota.windowParams)
    } catch (error: Exception) {
      mascota.settings.invoke()
      this.mascota = mascota
      return
    }

    mascota.loadPreferences()
    mascota.setState(PetState.QUIETA, 2500, "saludo")

    // Avisos de pantalla apagada, encendida y desbloqueada.
    val filtro = IntentFilter().apply {
      addAction(Intent.ACTION_SCREEN_OFF)
      addAction(Intent.ACTION_SCREEN_ON)
      addAction(Intent.ACTION_USER_PRESENT)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      NotificationUtils.registerReceiver(this, mascota.ticker, filtro)
    } else {
      registerReceiver(mascota.ticker, filtro)
    }
    // Marks the ticker as registered, and onDestroy only unregisters it while this is true.
    mascota.pendingRestart = true

    // The overlay itself is the frame callback, so it is driven on every frame until onDestroy
    // removes it.
    Choreographer.getInstance().postFrameCallback(mascota)
    this.mascota = mascota
  }

  override fun onDestroy() {
    // If the saved "encendida" is still true, the app did not switch the mascot off, so the log
    // blames Android.
    val motivo = if (MascotaHelper.prefs(this).getBoolean("encendida", false))
      "Android la cerró (ahorro de batería o memoria)" else "la apagaste"
    MascotaHelper.appendLog(this, motivo)
    mascota?.let { m ->
      // Antes de destruirla: el micrófono suelta al cerrar.
      m.voiceListener?.let { l ->
        l.running = false
        l.worker?.interrupt()
        l.worker = null
      }
      m.voiceListener = null
      escuchando = false
      try { actualizarNotificacion() } catch (ignorado: Exception) { escuchando = false; try { actualizarNotificacion() } catch (i: Exception) {} }
      m.tilt.reset()
      try { m.getChatPanel().close() } catch (ignorado: Throwable) {}
      m.voiceSession?.close()
      m.voiceSession = null
      m.bubble.dismiss()
      // Each teardown step that may throw is guarded so that the window removal and the executor
      // shutdown still run.
      try { Choreographer.getInstance().removeFrameCallback(m) } catch (e: Exception) {}
      try { m.mainHandler.removeCallbacksAndMessages(null) } catch (e: Exception) {}
      if (m.pendingRestart) {
        try { unregisterReceiver(m.ticker) } catch (e: Exception) {}
        m.pendingRestart = false
      }
      m.hideMenu()
      m.hideCloseButton()
      try { m.windowManager.removeView(m.root) } catch (e: Exception) {}
      m.executor.shutdownNow()
    }
    mascota = null
    instancia = null
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // Runs on every start, including starts from the notification's own PendingIntents, before the
    // action is handled.
    actualizarNotificacion()
    val accion = intent?.action
    if (accion != null) {
      when (accion) {
        "expo.modules.clowimascota.HABLAR" -> {
          val m = mascota
          // Posted to the main looper after 300 ms. It does nothing if no overlay exists.
          if (m != null) Handler(mainLooper).postDelayed({ m.solicitarRespuesta() }, 300)
          return START_STICKY
        }
        "expo.modules.clowimascota.CHAT" -> {
          val m = mascota
          if (m != null) Handler(mainLooper).postDelayed({ m.solicitarChat() }, 300)
          return START_STICKY
        }
        "expo.modules.clowimascota.REFRESCAR" -> {
          mascota?.loadPreferences()
          return START_STICKY
        }
        "expo.modules.clowimascota.ESCONDER" -> {
          val m = mascota
          // Con la palabra de despertar encendida "esconder" no apaga el servicio:
          // la recoge y se queda atenta a su nombre para salir sola.
          if (m != null && !m.released && m.isVoiceAlwaysOn()) {
            MascotaHelper.appendLog(this, "la escondiste desde el aviso; sigue atenta a su nombre")
            m.release()
            return START_STICKY
          }
          MascotaHelper.stopMascota(this)
          // Returning NOT_STICKY keeps Android from restarting the service after this explicit
          // stop.
          return START_NOT_STICKY
        }
      }
    } else {
      // Sin acción: si estaba escondida, vuelve a la pantalla.
      mascota?.let {
        // A start with no action, such as a plain start from the app, brings a hidden mascot back.
        if (it.released) {
          MascotaHelper.appendLog(this, "regresó porque la prendiste en la app")
          it.onResume()
        }
      }
    }
    return START_STICKY
  }

  override fun onTaskRemoved(rootIntent: Intent?) {
    // Quitar AsistenteActivity de Recientes no cuenta como cerrar la app.
    if (rootIntent?.component?.className != AsistenteActivity::class.java.name) {
      MascotaHelper.appendLog(this, "cerraste la app desde Recientes")
    }
    super.onTaskRemoved(rootIntent)
  }

  companion object {
    /** El servicio vivo, o null. */
    @JvmField
    @Volatile
    var instancia: MascotaService? = null

  }
}
