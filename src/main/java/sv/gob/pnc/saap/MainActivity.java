package sv.gob.pnc.saap;

import com.getcapacitor.BridgeActivity;

/**
 * Actividad principal de la aplicación.
 * Extiende BridgeActivity, la clase base de Capacitor que habilita
 * la comunicación entre el código nativo Android y la capa Web.
 */
public class MainActivity extends BridgeActivity {}
