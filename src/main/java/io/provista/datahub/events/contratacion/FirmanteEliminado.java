/*
 * Event of type "FirmanteEliminado" carrying only the rpe text field, stored in the inherited
 * message and accessed by a getter that returns null when the key is absent and by a chainable
 * setter.
 */
package io.provista.datahub.events.contratacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class FirmanteEliminado extends Event implements Serializable {

	public FirmanteEliminado() {
		 super("FirmanteEliminado");
        
	}

    public FirmanteEliminado(Event event) {
        this(event.toMessage());
    }
    /**
     * Wraps an existing message directly; the Event-based constructor also passes through here.
     */
    public FirmanteEliminado(Message message) {
        super(message);
    }

    @Override
    public FirmanteEliminado ts(java.time.Instant ts) {
        super.ts(ts);
        
        return this;
    }

    @Override
    public FirmanteEliminado ss(String ss) {
        super.ss(ss);
        
        return this;
    }

    public String rpe() {
        return !message.contains("rpe") ? null : message.get("rpe").asString();
    }

    public FirmanteEliminado rpe(String rpe) {
        // Null removes the key rather than storing a value, so the getter returns null afterwards.
        if (rpe == null) this.message.remove("rpe");
        else this.message.set("rpe", rpe);
        return this;
    }

    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
