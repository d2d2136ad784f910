/*
 * Wraps an Alexandria message as a typed event named "IngresoEliminado" with the single string
 * field ingreso. The field lives in the inherited message; the getter yields null when it is
 * missing, and the setter returns this so it chains after ts or ss.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class IngresoEliminado extends Event implements Serializable {

	public IngresoEliminado() {
		super("IngresoEliminado");
	}

	public IngresoEliminado(Event event) {
		// Reuses the other event's message, so its ingreso attribute is read through this type.
		this(event.toMessage());
	}

	public IngresoEliminado(Message message) {
		super(message);
	}

    @Override
    public IngresoEliminado ts(Instant instant) {
		super.ts(instant);
        return this;
    }

    @Override
    public IngresoEliminado ss(String value) {
		super.ss(value);
        return this;
    }

	// ingreso: String
	public String ingreso() {
		return !this.message.contains("ingreso") ? null : this.message.get("ingreso").asString();
	}
	public IngresoEliminado ingreso(String value) {
		// A null argument deletes the attribute instead of storing one.
		if(value == null) this.message.remove("ingreso");
		else this.message.set("ingreso", value);
		return this;
	}


    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
