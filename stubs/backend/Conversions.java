package backend;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.sl.usermodel.PictureData;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

/**
 * Stand-in for the document and audio work of the conversion service behind the app's backend
 * (/fileconvert/ and /formatconver/accompany), which can't be had here. These are plain
 * text-and-picture conversions, not the original service's layout-keeping ones: PDF to TXT is the
 * pages' text, to Word that text as paragraphs, to Excel one row a line, to PPT one slide a page with
 * the page drawn as a picture; TXT, Word and Excel to PDF lay the text (paragraphs, or cells a row a
 * line) on PDF pages in Helvetica (characters it can't write become '?'), PPT to PDF is one page a
 * slide with the slide drawn as a picture. Made with PDFBox and Apache POI. The accompaniment of a
 * stereo song is the difference of its two channels and the vocals their sum (Debian's ffmpeg,
 * its pan filter).
 */
final class Conversions {
    private static final float MARGIN = 50;
    private static final float FONT_SIZE = 11;
    private static final float LEADING = 15;

    private Conversions() {
    }

    /** The PDF turned into type (docx, xlsx, pptx or txt), written as out. */
    static void fromPdf(File pdf, String type, File out) throws IOException {
        try (PDDocument document = PDDocument.load(pdf); OutputStream stream = new FileOutputStream(out)) {
            String[] lines = new PDFTextStripper().getText(document).split("\\r?\\n");
            switch (type) {
                case "txt":
                    stream.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
                    break;
                case "docx":
                    try (XWPFDocument word = new XWPFDocument()) {
                        for (String line : lines) {
                            word.createParagraph().createRun().setText(line);
                        }
                        word.write(stream);
                    }
                    break;
                case "xlsx":
                    try (XSSFWorkbook excel = new XSSFWorkbook()) {
                        XSSFSheet sheet = excel.createSheet();
                        for (int i = 0; i < lines.length; i++) {
                            sheet.createRow(i).createCell(0).setCellValue(lines[i]);
                        }
                        excel.write(stream);
                    }
                    break;
                case "pptx":
                    try (XMLSlideShow show = new XMLSlideShow()) {
                        PDRectangle box = document.getPage(0).getMediaBox();
                        show.setPageSize(new Dimension(Math.round(box.getWidth()), Math.round(box.getHeight())));
                        PDFRenderer renderer = new PDFRenderer(document);
                        for (int i = 0; i < document.getNumberOfPages(); i++) {
                            ByteArrayOutputStream png = new ByteArrayOutputStream();
                            ImageIO.write(renderer.renderImageWithDPI(i, 144), "png", png);
                            show.createSlide().createPicture(show.addPicture(png.toByteArray(), PictureData.PictureType.PNG))
                                    .setAnchor(new java.awt.Rectangle(show.getPageSize()));
                        }
                        show.write(stream);
                    }
                    break;
                default:
                    throw new IOException("no conversion to " + type);
            }
        }
    }

    /** The document of type (docx, xlsx, pptx or txt) turned into a PDF, written as out. */
    static void toPdf(File source, String type, File out) throws IOException {
        try (PDDocument pdf = new PDDocument()) {
            if (type.equals("pptx")) {
                try (InputStream in = new FileInputStream(source); XMLSlideShow show = new XMLSlideShow(in)) {
                    Dimension size = show.getPageSize();
                    for (XSLFSlide slide : show.getSlides()) {
                        BufferedImage picture = new BufferedImage(size.width * 2, size.height * 2, BufferedImage.TYPE_INT_RGB);
                        Graphics2D graphics = picture.createGraphics();
                        graphics.scale(2, 2);
                        graphics.setPaint(Color.WHITE); // the slide's ground
                        graphics.fill(new java.awt.Rectangle(size));
                        slide.draw(graphics);
                        graphics.dispose();
                        PDPage page = new PDPage(new PDRectangle(size.width, size.height));
                        pdf.addPage(page);
                        try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
                            content.drawImage(LosslessFactory.createFromImage(pdf, picture), 0, 0, size.width, size.height);
                        }
                    }
                }
            } else {
                layText(pdf, lines(source, type));
            }
            pdf.save(out);
        }
    }

    /** The text of a txt, the paragraphs of a docx, or the cells of a spreadsheet's rows (a row a line). */
    private static List<String> lines(File source, String type) throws IOException {
        List<String> lines = new ArrayList<>();
        switch (type) {
            case "txt":
                return List.of(new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8).split("\\r?\\n"));
            case "docx":
                try (InputStream in = new FileInputStream(source); XWPFDocument word = new XWPFDocument(in)) {
                    for (XWPFParagraph paragraph : word.getParagraphs()) {
                        lines.add(paragraph.getText());
                    }
                }
                return lines;
            case "xlsx":
                DataFormatter formatter = new DataFormatter();
                try (Workbook excel = WorkbookFactory.create(source, null, true)) {
                    for (Sheet sheet : excel) {
                        for (Row row : sheet) {
                            StringBuilder line = new StringBuilder();
                            for (Cell cell : row) {
                                line.append(line.length() > 0 ? "\t" : "").append(formatter.formatCellValue(cell));
                            }
                            lines.add(line.toString());
                        }
                    }
                }
                return lines;
            default:
                throw new IOException("no conversion from " + type);
        }
    }

    /** Lays the lines on A4 pages from the top, a long line wrapped at the margin. */
    private static void layText(PDDocument pdf, List<String> lines) throws IOException {
        PDFont font = PDType1Font.HELVETICA;
        PDRectangle a4 = PDRectangle.A4;
        float width = a4.getWidth() - 2 * MARGIN;
        PDPageContentStream content = null;
        float y = 0;
        for (String text : lines) {
            String line = writable(font, text.replace('\t', ' '));
            do {
                int end = line.length();
                while (end > 1 && font.getStringWidth(line.substring(0, end)) / 1000 * FONT_SIZE > width) {
                    end--;
                }
                if (content == null || y < MARGIN) {
                    if (content != null) {
                        content.endText();
                        content.close();
                    }
                    PDPage page = new PDPage(a4);
                    pdf.addPage(page);
                    content = new PDPageContentStream(pdf, page);
                    content.beginText();
                    content.setFont(font, FONT_SIZE);
                    content.setLeading(LEADING);
                    y = a4.getHeight() - MARGIN;
                    content.newLineAtOffset(MARGIN, y);
                }
                content.showText(line.substring(0, end));
                content.newLine();
                y -= LEADING;
                line = line.substring(end);
            } while (!line.isEmpty());
        }
        if (content == null) {
            pdf.addPage(new PDPage(a4)); // an empty document is one empty page
        } else {
            content.endText();
            content.close();
        }
    }

    /** The text with each character the font can't write as '?'. */
    private static String writable(PDFont font, String text) {
        StringBuilder out = new StringBuilder();
        text.codePoints().forEach(c -> {
            String character = new String(Character.toChars(c));
            try {
                font.encode(character);
                out.append(character);
            } catch (IOException | IllegalArgumentException e) {
                out.append('?');
            }
        });
        return out.toString();
    }

    /** Splits a stereo song: vocals = the channels' sum, accompaniment = their difference (half each, not to clip). */
    static void separate(File song, File vocals, File accompaniment) throws IOException, InterruptedException {
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", "stream=channels",
                "-of", "csv=p=0", song.getPath()).redirectErrorStream(true).start();
        String channels = new String(probe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (probe.waitFor() != 0 || !channels.equals("2")) {
            throw new IOException("not a stereo recording: " + channels);
        }
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-i", song.getPath(), "-filter_complex",
                "[0:a]pan=mono|c0=0.5*c0+0.5*c1[v];[0:a]pan=mono|c0=0.5*c0-0.5*c1[a]",
                "-map", "[v]", vocals.getPath(), "-map", "[a]", accompaniment.getPath()).redirectErrorStream(true).start();
        String log = new String(ffmpeg.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (ffmpeg.waitFor() != 0) {
            throw new IOException("ffmpeg: " + log);
        }
    }
}
