/*
 * Runs the client's update check on its own thread. It first tries to install a package that was
 * already downloaded, whose path is the first line of a tabulae.update file in the user's home. A
 * package that is found is copied over the library jar, and the application is relaunched. If no
 * package is pending, it asks the groupware service for the latest version. When that version
 * differs from the running build, it requests a download recorded in that same file.
 */
package br.melvetro.labma.enibam.tm.manager;

import br.melvetro.labma.enibam.gui.GUI;
import br.melvetro.labma.enibam.gui.window.WindowManager;
import br.melvetro.labma.enibam.history.Version;
import br.melvetro.labma.enibam.network.data.response.ResponseLastVersion;
import br.melvetro.labma.enibam.network.manager.GroupwareAdapter;
import br.xdev.framework.logging.Logger;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

/**
 * 
 * O UpdateManager gerencia o processo de atualização por parte do cliente.
 * 
 */
public class UpdateManager extends Thread {

	public static final String TABULAE_UPDATE_FILE = "tabulae.update";

	/**
	 * Calling start here means construction alone begins run. A second start call would throw
	 * IllegalThreadStateException.
	 */
	public UpdateManager() {
		start();
	}

	public void run() {

		Logger.debug("UpdateManager:->checando atualizações....");
		if (update()) {
			// ok
		} else {
			ResponseLastVersion response = GroupwareAdapter.getInstance()
					.requestLastVersion();

			if (response == null) {
				Logger.debug("UpdateManager:-> nenhuma atualização identificada.");
			} else {
				String version = response.getVersion();
				Logger.debug("UpdateManager:->versão mais atual=[" + version
						+ "]");
				if (version == null || version.trim().equals("")) {
					// versão inválida: nada a fazer
				} else if (version.equals(Version.getBuild())) {
					// ok
				} else {
					Logger.debug("UpdateManager:->versão corrente desatualizada=["
							+ Version.getBuild() + "]");
					// atualização identificada...
					Logger.debug("UpdateManager:->recuperar atualizações=["
							+ version + "]");
					// This is the same file update() looks for, so the downloaded package is
					// picked up at the next start.
					File register = new File(new File(System
							.getProperty("user.home")),
							TABULAE_UPDATE_FILE);
					GroupwareAdapter.getInstance().requestVersionUpdate(
							response.getLength(), register);
				}
			}
		}
		Logger.debug("UpdateManager:->atividade encerrada.");
	}

	public boolean update() {

		final String tabulae_lib =  "lib//tabulae-library.jar";
		
		final File tabulaelib = getLibrary(tabulae_lib);
		Logger.debug("verificando permissão de escrever na lib:" + tabulaelib);
		
		// getLibrary returns null when the base property is unset or too shallow. Every case here
		// returns true, so run does not query the server.
		if (tabulaelib == null || !tabulaelib.exists() || !tabulaelib.canWrite()) {
			Logger.debug("Usuário não tem privilégio de atualização no sistema local.");
			return true;
		} else {

			Logger.debug("movendo pacote de atualização para library updated...");

			File register = new File(new File(System
					.getProperty("user.home")), TABULAE_UPDATE_FILE);

			if (register == null || !register.exists() || !register.canRead()) {
				return false;
			} else {

				BufferedReader input = null;
				FileOutputStream outputFile = null;
				FileInputStream inputFile = null;

				// The user is asked before the register file is read. Declining returns true and
				// leaves the file in place, so the question comes back at the next start.
				boolean returns = WindowManager.getInstance().showQuestionDialog2(
						"Existe uma versão mais recente do Tabulae. Após a atualização\n será necessário reiniciar o Tabulae. Você deseja atualizar agora?",
						GUI.getInstance());

				if (!returns) {
					return true;
				}

				try {
					input = new BufferedReader(new FileReader(register));
					String line = input.readLine();
					input.close();
					// The register is deleted right after its first line is read and before any
					// check on the package, so a failed install is not retried from the same file.
					// Every failure path reaches the final return false, and run then queries the
					// server again.
					register.delete();

					if (line != null) {
						File library = new File(line);
						if (!library.exists() || !library.canRead()) {
							WindowManager.getInstance()
									.showAlertDialog(
											"Não foi possível atualizar sua versão porque você não tem\n permissão de leitura do pacote de atualização.",
											GUI.getInstance());
							register.delete();
						} else {
							File file =  getLibrary(tabulae_lib );

							Logger.debug("Tentando escrever na lib:" + file);

							// Because && binds tighter than ||, a destination that does not exist
							// yet passes. Only a null path or an existing read-only file stops the
							// install.
							if (file == null || file.exists()
									&& !file.canWrite()) {
								WindowManager
										.getInstance()
										.showAlertDialog(
												"Não foi possível atualizar sua versão\n porque você não tem permissão de escrita.",
												GUI.getInstance());
								// se não tem permissão de escrita, então deleta
								register.delete();
							} else {
								move(library, file);
								
								// Relaunches the GUI class with the same java binary, classpath
								// and system-property-base. That property is set at this point,
								// since getLibrary returned a file.
								String[] call = {
										System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
										"-Dsystem-property-base=" + System.getProperty("system-property-base"),
										"-cp", System.getProperty("java.class.path"),
										GUI.class.getName() };

								// If exec fails, the error is only logged and the process still
								// exits.
								try {
									Runtime.getRuntime().exec(call);
								} catch (Exception e) {
									Logger.error(e.getMessage(),e);
								}

								//Após executar outro processo o atual deve ser encerrado
								System.exit(0);

							}
						}
					} else {
						WindowManager
								.getInstance()
								.showAlertDialog(
										"Não foi possível atualizar sua versão porque\n o pacote de atualização está corropido.",
										GUI.getInstance());
						register.delete();
					}
				} catch (Exception e) {
					WindowManager.getInstance().showAlertDialog(
							"Não foi possível atualizar sua versão.\nProblema:" + e.getMessage(),
							GUI.getInstance()
							);
					Logger.error(e.getMessage(), e);
				} finally {
					if (input != null) {
						try {
							input.close();
						} catch (IOException e) {
							Logger.error(e.getMessage(), e);
						}
					}

					if (outputFile != null) {
						try {
							outputFile.close();
						} catch (IOException e) {
							Logger.error(e.getMessage(), e);
						}
					}

					if (inputFile != null) {
						try {
							inputFile.close();
						} catch (IOException e) {
							Logger.error(e.getMessage(), e);
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Move um arquivo de um lugar para o outro.
	 * 
	 * @param tabulaelib arquivo de origem
	 * @param copia arquivo de destino
	 */

	private void move(File tabulaelib, File copia) throws FileNotFoundException,
			IOException {
		// The destination is opened, and so truncated, before the source is opened.
		FileOutputStream outputFile = new FileOutputStream(copia);
		try {
		FileInputStream inputFile = new FileInputStream(tabulaelib);
		try {

		// lote de 5000 bytes...
		int size_block = 5000;

		int offset = 0;
		// The block count is a ceiling division. A 12000-byte file gives 3 blocks of 5000, 5000
		// and 2000 bytes, a 10000-byte file gives 2 full blocks, and an empty file gives none.
		long iterate = tabulaelib.length() / size_block;
		if ((tabulaelib.length() % size_block) != 0)
			iterate++;

		for (int i = 0; i < iterate; i++) {
			byte buffer[] = new byte[i + 1 < iterate || tabulaelib.length() % size_block == 0 ? size_block
					: (int) (tabulaelib.length() % size_block)];
			// readFully fills the whole block or throws EOFException, so a source that shrinks
			// mid-copy ends with an exception before the source is deleted.
			new DataInputStream(inputFile).readFully(buffer, offset, buffer.length);
			outputFile.write(buffer);
		}

		outputFile.flush();
		} finally {
			inputFile.close();
		}
		} finally {
			outputFile.close();
		}

		// The source is deleted only after both streams close without an exception, which turns
		// the copy into a move.
		tabulaelib.delete();
	}

	/**
	 * recupera a library a ser atualizada
	 */
	private File getLibrary(String library_name) {
		// Takes the directory two levels above system-property-base, ignoring a trailing
		// separator, and resolves library_name under it. For example, /opt/app/conf and
		// /opt/app/conf/ both give home /opt. Null is returned when the property is unset or has
		// too few separators, as with /x.
		File tabulaelib = null;

		// diretório base
		String base = System.getProperty("system-property-base");

		if (base != null) {

			int index = base.lastIndexOf(File.separatorChar);
			if (index < 0) {
				return null;
			} else if (index == (base.length() - 1)) {
				index = base.substring(0, index).lastIndexOf(
						File.separatorChar);

				if (index < 0) {
					return null;
				}
			}
			index = base.substring(0, index).lastIndexOf(File.separatorChar);
			if (index < 0) {
				return null;
			}

			// home
			String home = base.substring(0, index);

			tabulaelib = new File(new File(home), library_name);
		}
		return tabulaelib;
	}

}
