/*
 * Wraps an Alexandria message as a typed event named "RemesaServicioBorrada" with two string
 * fields, division and periodo. Both are read from and written to the inherited message: an absent
 * field reads as null, a null argument removes it, and each setter returns this for chaining.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;

public class RemesaServicioBorrada extends Event implements Serializable {

	public RemesaServicioBorrada() {
		super("RemesaServicioBorrada");
	}

	public RemesaServicioBorrada(Event event) {
		// Builds from the event's message, so another event with these attributes can be re-read
		// as this type.
		this(event.toMessage());
	}

	public RemesaServicioBorrada(Message message) {
		super(message);
	}

    @Override
    public RemesaServicioBorrada ts(Instant instant) {
		// Narrows the return type so the timestamp can be set inside a chain of division and
		// periodo setters.
		super.ts(instant);
        return this;
    }

    @Override
    public RemesaServicioBorrada ss(String value) {
		super.ss(value);
        return this;
    }

	// division: String
	public String division() {
		return !this.message.contains("division") ? null : this.message.get("division").asString();
	}
	public RemesaServicioBorrada division(String value) {
		// Null removes division, so division() afterwards returns null.
		if(value == null) this.message.remove("division");
		else this.message.set("division", value);
		return this;
	}

	// periodo: String
	public String periodo() {
		return !this.message.contains("periodo") ? null : this.message.get("periodo").asString();
	}
	public RemesaServicioBorrada periodo(String value) {
		if(value == null) this.message.remove("periodo");
		else this.message.set("periodo", value);
		return this;
	}


    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
