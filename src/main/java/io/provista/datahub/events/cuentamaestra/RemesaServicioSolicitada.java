/*
 * Wraps an Alexandria message as a typed event named "RemesaServicioSolicitada" whose only own
 * field is the string periodo. The field is kept in the inherited message, reads back as null when
 * absent and is written by a setter that returns this for chaining.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RemesaServicioSolicitada extends Event implements Serializable {

	public RemesaServicioSolicitada() {
		super("RemesaServicioSolicitada");
	}

	public RemesaServicioSolicitada(Event event) {
		// Takes the other event's message, so its periodo attribute can be read through this
		// class.
		this(event.toMessage());
	}

	public RemesaServicioSolicitada(Message message) {
		super(message);
	}

    @Override
    public RemesaServicioSolicitada ts(Instant instant) {
		super.ts(instant);
        return this;
    }

    @Override
    public RemesaServicioSolicitada ss(String value) {
		super.ss(value);
        return this;
    }

	// periodo: String
	public String periodo() {
		return !this.message.contains("periodo") ? null : this.message.get("periodo").asString();
	}
	public RemesaServicioSolicitada periodo(String value) {
		// Null removes periodo, so the getter afterwards returns null.
		if(value == null) this.message.remove("periodo");
		else this.message.set("periodo", value);
		return this;
	}


    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
