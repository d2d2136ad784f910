/*
 * Event of type "ExpedienteTerminado" with optional text fields numero and solicitud, read and
 * written only through the inherited message. Getters return null for a missing key. Setters
 * either store the value or remove the key on null, and return this.
 */
package io.provista.datahub.events.contratacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class ExpedienteTerminado extends Event implements Serializable {

	public ExpedienteTerminado() {
		 super("ExpedienteTerminado");
        
	}

    /**
     * Creates the event over the other event's message, so its numero and solicitud become visible
     * here.
     */
    public ExpedienteTerminado(Event event) {
        this(event.toMessage());
    }
    public ExpedienteTerminado(Message message) {
        super(message);
    }

    @Override
    public ExpedienteTerminado ts(java.time.Instant ts) {
        super.ts(ts);
        
        return this;
    }

    @Override
    public ExpedienteTerminado ss(String ss) {
        super.ss(ss);
        
        return this;
    }

    public String numero() {
        return !message.contains("numero") ? null : message.get("numero").asString();
    }

    public String solicitud() {
        return !message.contains("solicitud") ? null : message.get("solicitud").asString();
    }

    public ExpedienteTerminado numero(String numero) {
        if (numero == null) this.message.remove("numero");
        else this.message.set("numero", numero);
        return this;
    }

    /**
     * Each setter touches only its own key; the other field keeps its value.
     */
    public ExpedienteTerminado solicitud(String solicitud) {
        if (solicitud == null) this.message.remove("solicitud");
        else this.message.set("solicitud", solicitud);
        return this;
    }

    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
