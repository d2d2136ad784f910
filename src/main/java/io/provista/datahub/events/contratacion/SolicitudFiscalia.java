/*
 * Event of type "SolicitudFiscalia" holding nine optional text fields and at most one nested
 * Diligencia component, all kept in the inherited message. Text getters return null for a missing
 * key, and setters store the value or remove the key on null, returning this. diligencia() wraps
 * the first Diligencia component found, and the diligencia setter replaces every existing one.
 * Diligencia itself stores two Boolean flags and a Plazo enum, by name, in its own message.
 */
package io.provista.datahub.events.contratacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.util.List;

public class SolicitudFiscalia extends Event implements Serializable {

	private List<Diligencia> diligenciaList;

	public SolicitudFiscalia() {
		 super("SolicitudFiscalia");
        diligenciaList = null;
	}

    public SolicitudFiscalia(Event event) {
        this(event.toMessage());
    }
    /**
     * Wraps an existing message; diligencia() reads the Diligencia component inside it, if any,
     * when called.
     */
    public SolicitudFiscalia(Message message) {
        super(message);
        diligenciaList = null;
    }

    @Override
    public SolicitudFiscalia ts(java.time.Instant ts) {
        super.ts(ts);
        
        return this;
    }

    @Override
    public SolicitudFiscalia ss(String ss) {
        super.ss(ss);
        
        return this;
    }

    public String id() {
        // Text getters check contains first, so a missing key gives null instead of reading an
        // absent entry.
        return !message.contains("id") ? null : message.get("id").asString();
    }

    public String juicio() {
        return !message.contains("juicio") ? null : message.get("juicio").asString();
    }

    public String numeroExpediente() {
        return !message.contains("numeroExpediente") ? null : message.get("numeroExpediente").asString();
    }

    public String numeroOficioSolicitante() {
        return !message.contains("numeroOficioSolicitante") ? null : message.get("numeroOficioSolicitante").asString();
    }

    public String actor() {
        return !message.contains("actor") ? null : message.get("actor").asString();
    }

    public String demandado() {
        return !message.contains("demandado") ? null : message.get("demandado").asString();
    }

    public String autoridad() {
        return !message.contains("autoridad") ? null : message.get("autoridad").asString();
    }

    public String observaciones() {
        return !message.contains("observaciones") ? null : message.get("observaciones").asString();
    }

    public String rpe() {
        return !message.contains("rpe") ? null : message.get("rpe").asString();
    }

    public Diligencia diligencia() {
        // Only the first Diligencia component is read. Each call returns a new wrapper, or null
        // when there is none.
        List<Message> components = message.components("Diligencia");
        return components.isEmpty() ? null : new Diligencia(components.get(0));
    }

    public SolicitudFiscalia id(String id) {
        // Every text setter has this shape: null removes the key so the matching getter returns
        // null, and any other value overwrites the previous one.
        if (id == null) this.message.remove("id");
        else this.message.set("id", id);
        return this;
    }

    public SolicitudFiscalia juicio(String juicio) {
        if (juicio == null) this.message.remove("juicio");
        else this.message.set("juicio", juicio);
        return this;
    }

    public SolicitudFiscalia numeroExpediente(String numeroExpediente) {
        if (numeroExpediente == null) this.message.remove("numeroExpediente");
        else this.message.set("numeroExpediente", numeroExpediente);
        return this;
    }

    public SolicitudFiscalia numeroOficioSolicitante(String numeroOficioSolicitante) {
        if (numeroOficioSolicitante == null) this.message.remove("numeroOficioSolicitante");
        else this.message.set("numeroOficioSolicitante", numeroOficioSolicitante);
        return this;
    }

    public SolicitudFiscalia actor(String actor) {
        if (actor == null) this.message.remove("actor");
        else this.message.set("actor", actor);
        return this;
    }

    public SolicitudFiscalia demandado(String demandado) {
        if (demandado == null) this.message.remove("demandado");
        else this.message.set("demandado", demandado);
        return this;
    }

    public SolicitudFiscalia autoridad(String autoridad) {
        if (autoridad == null) this.message.remove("autoridad");
        else this.message.set("autoridad", autoridad);
        return this;
    }

    public SolicitudFiscalia observaciones(String observaciones) {
        if (observaciones == null) this.message.remove("observaciones");
        else this.message.set("observaciones", observaciones);
        return this;
    }

    public SolicitudFiscalia rpe(String rpe) {
        if (rpe == null) this.message.remove("rpe");
        else this.message.set("rpe", rpe);
        return this;
    }

    public SolicitudFiscalia diligencia(Diligencia diligencia) {
        // All existing Diligencia components are removed before the new one is added, so the
        // message holds at most one after this call. Passing null just clears them.
        message.components("Diligencia").forEach(v -> message.remove(v));
        if(diligencia != null) message.add(diligencia.toMessage());
        return this;
    }

	/**
	 * Nested component over a "Diligencia" message; its setters write directly into that message.
	 */
	public static class Diligencia implements Serializable {

		protected Message message;

		public enum Plazo { UnDia, DosDias, TresDias, CincoDias, DiezDias, QuinceDias, MayorQuinceDias }

		public Diligencia() {
			 message = new Message("Diligencia");
			
		}
		public Diligencia(Message m) {
			 message = m;
		}

        public Boolean urgente() {
            return message.get("urgente").asBoolean();
        }

        public Boolean sobreCerrado() {
            return message.get("sobreCerrado").asBoolean();
        }

        public Plazo plazo() {
            // plazo is stored as the constant's name, and valueOf needs an exact match:
            // plazo(Plazo.DosDias) stores "DosDias", which reads back as DosDias, while any other
            // text throws IllegalArgumentException.
            return !message.contains("plazo") ? null : Plazo.valueOf(message.get("plazo").asString());
        }

        /**
         * Null removes urgente; a non-null value is stored as a boolean, which urgente() reads
         * back with asBoolean.
         */
        public Diligencia urgente(Boolean urgente) {
            if (urgente == null) this.message.remove("urgente");
            else this.message.set("urgente", urgente);
            return this;
        }

        public Diligencia sobreCerrado(Boolean sobreCerrado) {
            if (sobreCerrado == null) this.message.remove("sobreCerrado");
            else this.message.set("sobreCerrado", sobreCerrado);
            return this;
        }

        public Diligencia plazo(Plazo plazo) {
            // Writes plazo.name() so the value round-trips through plazo().
            if (plazo == null) this.message.remove("plazo");
            else this.message.set("plazo", plazo.name());
            return this;
        }

		public Message toMessage() {
			 return message;
		}
	}

    @Override
    public Message toMessage() {
        return super.toMessage();
    }
}
