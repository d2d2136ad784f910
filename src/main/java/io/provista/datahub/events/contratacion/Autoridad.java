/*
 * Wraps an event message of type "Autoridad" and exposes four optional text fields, nombre, juez,
 * entidad and direccion, as getter and fluent setter pairs. No field is held in the object itself:
 * each getter reads the inherited message and each setter writes to it, so toMessage reflects
 * changes at once. The setters and the ts and ss overrides return this, so calls can be chained in
 * any order.
 */
package io.provista.datahub.events.contratacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;

public class Autoridad extends Event implements Serializable {

	public Autoridad() {
		 super("Autoridad");
        
	}

    /**
     * Builds the event from the other event's message, so any fields set there are read back by
     * the getters here.
     */
    public Autoridad(Event event) {
        this(event.toMessage());
    }
    public Autoridad(Message message) {
        super(message);
    }

    @Override
    public Autoridad ts(java.time.Instant ts) {
        super.ts(ts);
        
        return this;
    }

    @Override
    public Autoridad ss(String ss) {
        super.ss(ss);
        
        return this;
    }

    public String nombre() {
        // A key missing from the message gives null rather than an exception.
        return !message.contains("nombre") ? null : message.get("nombre").asString();
    }

    public String juez() {
        return !message.contains("juez") ? null : message.get("juez").asString();
    }

    public String entidad() {
        return !message.contains("entidad") ? null : message.get("entidad").asString();
    }

    public String direccion() {
        return !message.contains("direccion") ? null : message.get("direccion").asString();
    }

    public Autoridad nombre(String nombre) {
        if (nombre == null) this.message.remove("nombre");
        else this.message.set("nombre", nombre);
        return this;
    }

    public Autoridad juez(String juez) {
        if (juez == null) this.message.remove("juez");
        else this.message.set("juez", juez);
        return this;
    }

    public Autoridad entidad(String entidad) {
        if (entidad == null) this.message.remove("entidad");
        else this.message.set("entidad", entidad);
        return this;
    }

    public Autoridad direccion(String direccion) {
        if (direccion == null) this.message.remove("direccion");
        else this.message.set("direccion", direccion);
        return this;
    }

    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
