<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.configuration.title"/></title></head>
<body>
<%@ include file="menu.jspf" %>
<h1><spring:message code="pr.configuration.title"/></h1>
<c:if test="${not empty message}"><p class="error"><spring:message code="${message}"/></p></c:if>
<%@ include file="configurationForm.jspf" %>
</body></html>
