/*
 * Wraps an Alexandria message as a typed event named "IngresoEjecutado" whose only own field is
 * the string ingreso. The field is held in the inherited message, read back as null when absent
 * and written by a setter that returns this for chaining.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class IngresoEjecutado extends Event implements Serializable {

	public IngresoEjecutado() {
		super("IngresoEjecutado");
	}

	public IngresoEjecutado(Event event) {
		// Converts the given event to its message, so its ingreso attribute can be read through
		// this class.
		this(event.toMessage());
	}

	public IngresoEjecutado(Message message) {
		super(message);
	}

    @Override
    public IngresoEjecutado ts(Instant instant) {
		super.ts(instant);
        return this;
    }

    @Override
    public IngresoEjecutado ss(String value) {
		super.ss(value);
        return this;
    }

	// ingreso: String
	public String ingreso() {
		return !this.message.contains("ingreso") ? null : this.message.get("ingreso").asString();
	}
	public IngresoEjecutado ingreso(String value) {
		// Null removes ingreso, so the getter then returns null.
		if(value == null) this.message.remove("ingreso");
		else this.message.set("ingreso", value);
		return this;
	}


    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
