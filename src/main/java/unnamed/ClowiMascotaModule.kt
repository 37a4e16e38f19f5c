/*
 * Exposes native calls under the module name ClowiMascota to the JavaScript side through an Expo
 * module definition. Each call that needs a Context looks it up afresh through androidContext,
 * then forwards to ClowiMascota.shared for that context; a few calls go straight to
 * companion-level ClowiMascota calls that need no context. When no Context is found, each entry
 * returns early or falls back to a fixed value (false, "", "total" or null) instead of throwing.
 * Asynchronous entries pass the Expo Promise's resolve into a callback, so the JavaScript caller
 * waits until ClowiMascota reports back.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * Holds no fields; any state that persists between calls lives behind ClowiMascota.
 */
class ClowiMascotaModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ClowiMascota")

    // Gives false rather than an error when no Context is found, so JavaScript cannot tell a
    // missing context from a denied permission.
    Function("tienePermiso") Permiso@ {
      val contexto = androidContext()
      return@Permiso contexto?.let {
        ClowiMascota.shared(it).tienePermiso()
      } ?: false
    }

    // The Boolean reports only whether the request was forwarded, meaning a Context existed; it
    // says nothing about whether permission was granted.
    Function("pedirPermiso") PedirPermiso@ {
      val contexto = androidContext()
      contexto?.let { ClowiMascota.shared(it).pedirPermiso() }
      return@PedirPermiso contexto != null
    }

    // Called on the companion with no Context, so it answers even when androidContext would yield
    // null.
    Function("estaEncendida") EstaEncendida@ {
      return@EstaEncendida ClowiMascota.estaEncendida()
    }

    Function("queriaEncendida") QueriaEncendida@ {
      val contexto = androidContext()
      val quiere = contexto?.let { ClowiMascota.shared(it).queriaEncendida() }
      return@QueriaEncendida quiere ?: false
    }

    // Setter-style entries like this one return early with no value when the Context is missing,
    // so JavaScript gets no signal that the call was dropped; the log line written by
    // androidContext is the only trace.
    Function("ajustar") Ajustar@ { opciones: Map<String, String>, texto: String, activo: Boolean ->
      val contexto = androidContext() ?: return@Ajustar
      ClowiMascota.shared(contexto).ajustar(opciones, texto, activo)
    }

    Function("encender") Encender@ {
      val contexto = androidContext()
      contexto?.let { ClowiMascota.shared(it).encender() }
      return@Encender contexto != null
    }

    Function("apagar") Apagar@ {
      val contexto = androidContext()
      contexto?.let { ClowiMascota.shared(it).apagar() }
      return@Apagar contexto != null
    }

    Function("tranquilo") Tranquilo@ {
      val contexto = androidContext()
      contexto?.let { ClowiMascota.shared(it).tranquilo() }
      return@Tranquilo contexto != null
    }

    Function("movimiento") Movimiento@ {
      return@Movimiento androidContext()?.let { ClowiMascota.shared(it).movimiento() } ?: false
    }

    Function("ponerMovimiento") PonerMovimiento@ { encendido: Boolean ->
      val contexto = androidContext() ?: return@PonerMovimiento
      ClowiMascota.shared(contexto).movimiento(encendido)
    }

    // The fallback is the Boolean false even though the matching setter takes an Int percentage,
    // so callers must accept false in place of whatever tamano() returns.
    Function("tamano") Tamano@ {
      return@Tamano androidContext()?.let { ClowiMascota.shared(it).tamano() } ?: false
    }

    Function("ponerTamano") PonerTamano@ { porcentaje: Int ->
      val contexto = androidContext() ?: return@PonerTamano
      ClowiMascota.shared(contexto).tamano(porcentaje)
    }

    Function("ajustarLiga") AjustarLiga@ { somelierURL: String, textoURL: String, modelo: String ->
      val contexto = androidContext() ?: return@AjustarLiga
      ClowiMascota.shared(contexto).ajustarLiga(somelierURL, textoURL, modelo)
    }

    Function("olvidarLiga") OlvidarLiga@ {
      val contexto = androidContext()
      contexto?.let { ClowiMascota.shared(it).olvidarLiga() }
      return@OlvidarLiga contexto != null
    }

    // The count is passed through unchecked; zero or negative values reach minutaEmpezar exactly
    // as given.
    Function("minutaEmpezar") MinutaEmpezar@ { numeroGrabaciones: Int ->
      val contexto = androidContext()
      return@MinutaEmpezar contexto?.let { ClowiMascota.shared(it).minutaEmpezar(numeroGrabaciones) } ?: false
    }

    // Stopping, status and error queries for the recording go to the companion and need no
    // Context, so they still work when androidContext yields null.
    Function("minutaParar") MinutaParar@ {
      return@MinutaParar ClowiMascota.minutaParar()
    }

    Function("minutaGrabando") MinutaGrabando@ {
      return@MinutaGrabando ClowiMascota.minutaGrabando()
    }

    Function("minutaError") MinutaError@ {
      return@MinutaError ClowiMascota.minutaError()
    }

    Function("minutaCarpeta") MinutaCarpeta@ {
      return@MinutaCarpeta androidContext()?.let { ClowiMascota.shared(it).minutaCarpeta() } ?: false
    }

    Function("bitacora") Bitacora@ {
      return@Bitacora androidContext()?.let { ClowiMascota.shared(it).bitacora() } ?: false
    }

    Function("modoEscucha") ModoEscucha@ {
      return@ModoEscucha androidContext()?.let { ClowiMascota.shared(it).modoEscucha() } ?: false
    }

    Function("escuchaElegida") EscuchaElegida@ {
      return@EscuchaElegida androidContext()?.let { ClowiMascota.shared(it).escuchaElegida() } ?: false
    }

    Function("ponerEscucha") PonerEscucha@ { archivoAudio: String ->
      val contexto = androidContext() ?: return@PonerEscucha
      ClowiMascota.shared(contexto).ponerEscucha(archivoAudio)
    }

    // Unlike most getters here, the fallback is the string "total" rather than false.
    Function("estadoModelo") EstadoModelo@ {
      return@EstadoModelo androidContext()?.let { ClowiMascota.shared(it).estadoModelo() } ?: "total"
    }

    Function("bajarModelo") BajarModelo@ {
      return@BajarModelo androidContext()?.let { ClowiMascota.shared(it).bajarModelo() } ?: false
    }

    Function("borrarModelo") BorrarModelo@ {
      return@BorrarModelo androidContext()?.let { ClowiMascota.shared(it).borrarModelo() } ?: false
    }

    Function("esAsistente") EsAsistente@ {
      return@EsAsistente androidContext()?.let { ClowiMascota.shared(it).esAsistente() } ?: false
    }

    Function("abrirAsistente") AbrirAsistente@ {
      return@AbrirAsistente androidContext()?.let { ClowiMascota.shared(it).abrirAsistente() } ?: false
    }

    Function("fijarAcceso") FijarAcceso@ { permissionStatus: String ->
      val contexto = androidContext()
      return@FijarAcceso contexto?.let { ClowiMascota.shared(it).fijarAcceso(permissionStatus) } ?: false
    }

    Function("ponerAccesos") PonerAccesos@ {
      val contexto = androidContext()
      contexto?.let { ClowiMascota.shared(it).ponerAccesos() }
      return@PonerAccesos contexto != null
    }

    Function("accesibilidadActiva") AccesibilidadActiva@ {
      return@AccesibilidadActiva androidContext()?.let { ClowiMascota.shared(it).accesibilidadActiva() } ?: false
    }

    Function("abrirAccesibilidad") AbrirAccesibilidad@ {
      return@AbrirAccesibilidad androidContext()?.let { ClowiMascota.shared(it).abrirAccesibilidad() } ?: false
    }

    // The promise is resolved only by the callback handed to ClowiMascota; if that callback never
    // runs, the JavaScript await never settles. Without a Context it resolves false at once.
    AsyncFunction("musica") Musica@ { musica: String, estado: String, promise: Promise ->
      val contexto = androidContext()
      if (contexto == null) {
        promise.resolve(false)
        return@Musica
      }
      ClowiMascota.shared(contexto).musica(musica, estado) { promise.resolve(it) }
    }

    // The result string goes back to JavaScript and is also shown as a toast. The early "" return
    // skips avisar, and a blank result from linterna shows nothing.
    Function("linterna") Linterna@ { modo: String ->
      val contexto = androidContext() ?: return@Linterna ""
      val resultado = ClowiMascota.shared(contexto).linterna(modo)
      avisar(contexto, resultado)
      return@Linterna resultado
    }

    Function("abrirWhatsApp") AbrirWhatsApp@ { numero: String, mensaje: String ->
      val contexto = androidContext()
      return@AbrirWhatsApp contexto?.let { ClowiMascota.shared(it).abrirWhatsApp(numero, mensaje) } ?: false
    }

    Function("accesibilidadEstado") AccesibilidadEstado@ {
      return@AccesibilidadEstado androidContext()?.let { ClowiMascota.shared(it).accesibilidadEstado() } ?: false
    }

    // The promise resolves with a two-key map holding archivo and error just as the callback
    // supplies them, so JavaScript always receives both keys once the recording reports back.
    AsyncFunction("grabarNota") GrabarNota@ { promise: Promise ->
      val contexto = androidContext()
      if (contexto == null) {
        promise.resolve(false)
        return@GrabarNota false
      }
      return@GrabarNota ClowiMascota.shared(contexto).grabarNota { archivo, error ->
        promise.resolve(mapOf("archivo" to archivo, "error" to error))
      }
    }

    // Same pattern as musica: false at once without a Context, otherwise whatever enviarNotaChloe
    // passes to its callback.
    AsyncFunction("enviarNotaChloe") EnviarNotaChloe@ { archivo: String, texto: String, promise: Promise ->
      val contexto = androidContext()
      if (contexto == null) {
        promise.resolve(false)
        return@EnviarNotaChloe
      }
      ClowiMascota.shared(contexto).enviarNotaChloe(archivo, texto) { promise.resolve(it) }
    }

    AsyncFunction("enviarNota") EnviarNota@ { texto: String, promise: Promise ->
      val contexto = androidContext()
      if (contexto == null) {
        promise.resolve(false)
        return@EnviarNota
      }
      ClowiMascota.shared(contexto).enviarNota(texto) { promise.resolve(it) }
    }

    // There is no fallback here: without a Context, JavaScript receives null. The same holds for
    // regresarRuido below.
    Function("bajarRuido") BajarRuido@ {
      return@BajarRuido androidContext()?.let { ClowiMascota.shared(it).bajarRuido() }
    }

    Function("regresarRuido") RegresarRuido@ {
      return@RegresarRuido androidContext()?.let { ClowiMascota.shared(it).regresarRuido() }
    }

    // The siOno string goes to the companion call unchanged and needs no Context.
    Function("demoBurbuja") DemoBurbuja@ { siOno: String ->
      return@DemoBurbuja ClowiMascota.demoBurbuja(siOno)
    }

    Function("cancelarNota") CancelarNota@ {
      return@CancelarNota ClowiMascota.cancelarNota()
    }

    // Resolves with whatever enviarWhatsApp passes to its callback, or false at once when no
    // Context is available.
    AsyncFunction("enviarWhatsApp") EnviarWhatsApp@ { promise: Promise ->
      val contexto = androidContext()
      if (contexto == null) {
        promise.resolve(false)
        return@EnviarWhatsApp false
      }
      return@EnviarWhatsApp ClowiMascota.shared(contexto).enviarWhatsApp { promise.resolve(it) }
    }
  }

  // Muestra el texto en el hilo principal; los textos vacíos se ignoran.
  private fun avisar(contexto: Context, texto: String) {
    if (StringUtils.isBlank(texto)) {
      return
    }
    // Posting to the main Looper lets avisar be called from whatever thread runs the Function
    // body, since a Toast must be created on a thread that has a Looper.
    Handler(Looper.getMainLooper()).post {
      Toast.makeText(contexto, texto, Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * Returns the applicationContext of the value appContext.b.f() gives; a null at either step is
   * logged and becomes null, which every entry above treats as a reason to skip its call.
   */
  private fun androidContext(): Context? {
    val co = appContext.b.f()?.applicationContext
    // The return inside run leaves androidContext itself, so the run block never yields a value of
    // its own.
    return co ?: run {
      ClowiLog.log("Sin contexto de Android")
      return null
    }
  }

  companion object {
    @JvmStatic
    fun getAndroidContext(module: ClowiMascotaModule): Context? = module.androidContext()
  }
}
