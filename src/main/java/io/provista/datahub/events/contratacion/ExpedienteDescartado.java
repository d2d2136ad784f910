/*
 * Event of type "ExpedienteDescartado" holding two independent optional text fields, numero and
 * solicitud, in the inherited message. Each has a getter that returns null when unset and a setter
 * that stores the value, or removes the key on null, and returns this for chaining.
 */
package io.provista.datahub.events.contratacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class ExpedienteDescartado extends Event implements Serializable {

	public ExpedienteDescartado() {
		 super("ExpedienteDescartado");
        
	}

    public ExpedienteDescartado(Event event) {
        this(event.toMessage());
    }
    public ExpedienteDescartado(Message message) {
        super(message);
    }

    /**
     * Narrows the return type of the inherited ts setter so it can sit inside a chain of this
     * class's setters.
     */
    @Override
    public ExpedienteDescartado ts(java.time.Instant ts) {
        super.ts(ts);
        
        return this;
    }

    @Override
    public ExpedienteDescartado ss(String ss) {
        super.ss(ss);
        
        return this;
    }

    public String numero() {
        return !message.contains("numero") ? null : message.get("numero").asString();
    }

    public String solicitud() {
        return !message.contains("solicitud") ? null : message.get("solicitud").asString();
    }

    public ExpedienteDescartado numero(String numero) {
        // Setting null here removes only numero; solicitud is left as it was.
        if (numero == null) this.message.remove("numero");
        else this.message.set("numero", numero);
        return this;
    }

    public ExpedienteDescartado solicitud(String solicitud) {
        if (solicitud == null) this.message.remove("solicitud");
        else this.message.set("solicitud", solicitud);
        return this;
    }

    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
