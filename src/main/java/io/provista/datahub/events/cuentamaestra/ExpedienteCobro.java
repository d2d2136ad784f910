/*
 * Wraps a Message named "ExpedienteCobro" as an event with cuenta and periodo text attributes and
 * a Historico component. Getters return null when an attribute or the component is absent, and
 * setters given null remove it. The nested Historico class wraps its own Message holding an import
 * instant and notes. historico(Historico) puts a new one into the parent after removing any
 * existing Historico components.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.List;

public class ExpedienteCobro extends Event implements Serializable {
	private List<Historico> historicoList = null;

	public ExpedienteCobro() {
		super("ExpedienteCobro");
	}

	public ExpedienteCobro(Event event) {
		this(event.toMessage());
	}

	public ExpedienteCobro(Message message) {
		super(message);
	}

	public ExpedienteCobro ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	public ExpedienteCobro ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String periodo() {
		return !message.contains("periodo") ? null : message.get("periodo").asString();
	}

	public Historico historico() {
		List<Message> components = message.components("Historico");
		// Only the first Historico component is read; if there are none, the result is null.
		return components.isEmpty() ? null : new Historico(components.get(0));
	}

	public ExpedienteCobro cuenta(String cuenta) {
		if (cuenta == null) this.message.remove("cuenta");
		else this.message.set("cuenta", cuenta);
		return this;
	}

	public ExpedienteCobro periodo(String periodo) {
		if (periodo == null) this.message.remove("periodo");
		else this.message.set("periodo", periodo);
		return this;
	}

	// Replaces any existing Historico component
	public ExpedienteCobro historico(Historico historico) {
		message.components("Historico").forEach(v -> message.remove(v));
		// With a null argument, the event ends up with no Historico component at all.
		if (historico != null) message.add(historico.toMessage());
		return this;
	}

	public static class Historico implements Serializable {
		protected Message message;

		public Historico() {
			message = new Message("Historico");
		}

		public Historico(Message message) {
			this.message = message;
		}

		public Instant fechaImportacion() {
			// Read as an Instant; an absent attribute yields null.
			return !message.contains("fechaImportacion") ? null : message.get("fechaImportacion").asInstant();
		}

		public String notas() {
			return !message.contains("notas") ? null : message.get("notas").asString();
		}

		public Historico fechaImportacion(Instant fechaImportacion) {
			if (fechaImportacion == null) this.message.remove("fechaImportacion");
			else this.message.set("fechaImportacion", fechaImportacion);
			return this;
		}

		public Historico notas(String notas) {
			if (notas == null) this.message.remove("notas");
			else this.message.set("notas", notas);
			return this;
		}

		public Message toMessage() {
			return message;
		}
	}

	public Message toMessage() {
		return super.toMessage();
	}

}
