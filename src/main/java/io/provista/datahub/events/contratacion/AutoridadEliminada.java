/*
 * Event of type "AutoridadEliminada" carrying one optional text field, autoridad, held in the
 * inherited message and read and written through a getter and a chainable setter.
 */
package io.provista.datahub.events.contratacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class AutoridadEliminada extends Event implements Serializable {

	public AutoridadEliminada() {
		 super("AutoridadEliminada");
        
	}

    public AutoridadEliminada(Event event) {
        this(event.toMessage());
    }
    public AutoridadEliminada(Message message) {
        super(message);
    }

    @Override
    public AutoridadEliminada ts(java.time.Instant ts) {
        super.ts(ts);
        
        return this;
    }

    @Override
    public AutoridadEliminada ss(String ss) {
        super.ss(ss);
        
        return this;
    }

    public String autoridad() {
        return !message.contains("autoridad") ? null : message.get("autoridad").asString();
    }

    public AutoridadEliminada autoridad(String autoridad) {
        // Null removes the key instead of storing a null value, so autoridad() returns null again
        // afterwards.
        if (autoridad == null) this.message.remove("autoridad");
        else this.message.set("autoridad", autoridad);
        return this;
    }

    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
