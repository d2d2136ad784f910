/*
 * Event of type "Firmante" holding two optional text fields, rpe and nombre, in the inherited
 * message. Its getters return null when a key is missing, and its chainable setters remove a key
 * when given null.
 */
package io.provista.datahub.events.contratacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class Firmante extends Event implements Serializable {

	public Firmante() {
		 super("Firmante");
        
	}

    public Firmante(Event event) {
        this(event.toMessage());
    }
    public Firmante(Message message) {
        super(message);
    }

    @Override
    public Firmante ts(java.time.Instant ts) {
        super.ts(ts);
        
        return this;
    }

    @Override
    public Firmante ss(String ss) {
        super.ss(ss);
        
        return this;
    }

    public String rpe() {
        return !message.contains("rpe") ? null : message.get("rpe").asString();
    }

    public String nombre() {
        return !message.contains("nombre") ? null : message.get("nombre").asString();
    }

    /**
     * rpe and nombre are separate keys; clearing one with null leaves the other in the message.
     */
    public Firmante rpe(String rpe) {
        if (rpe == null) this.message.remove("rpe");
        else this.message.set("rpe", rpe);
        return this;
    }

    public Firmante nombre(String nombre) {
        if (nombre == null) this.message.remove("nombre");
        else this.message.set("nombre", nombre);
        return this;
    }

    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
